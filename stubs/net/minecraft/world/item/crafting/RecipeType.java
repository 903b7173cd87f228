package net.minecraft.world.item.crafting;
/** Stand-in for Minecraft's RecipeType. */

public interface RecipeType<T> {
    /**
     * Unregistered here, unlike Minecraft's.
     */
    RecipeType<CraftingRecipe> CRAFTING = new RecipeType<>() {};
}
