package net.minecraft.world.item.crafting;
/** Stand-in for Minecraft's CraftingRecipe. */

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface CraftingRecipe {
    boolean matches(CraftingInput input, Level level);

    ItemStack assemble(CraftingInput input, HolderLookup.Provider registries);

    boolean canCraftInDimensions(int width, int height);

    ItemStack getResultItem(HolderLookup.Provider registries);

    RecipeSerializer<?> getSerializer();

    /**
     * No default here, while Minecraft's CraftingRecipe returns RecipeType.CRAFTING.
     */
    RecipeType<?> getType();
}
