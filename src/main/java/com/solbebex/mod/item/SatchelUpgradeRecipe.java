/*
 * Shapeless crafting rule for upgrading a satchel: matches counts satchels and seeds across all
 * slots, and assemble passes the satchel it finds to ReplenishingSatchelItem.upgradeSatchel, which
 * builds the output. The game checks matches before it calls assemble, so assemble takes the grid
 * as valid; getResultItem is only a plain preview.
 */
package com.solbebex.mod.item;

import com.solbebex.mod.init.ModItems;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

/**
 * Exactly one satchel and one Mystery Seed, anywhere in the grid, add a charge to the satchel.
 */
public class SatchelUpgradeRecipe implements CraftingRecipe {

    private final CraftingBookCategory category;

    public SatchelUpgradeRecipe(CraftingBookCategory category) {
        this.category = category;
    }

    public CraftingBookCategory category() { return category; }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        int satchels = 0;
        int seeds = 0;
        for (ItemStack stack : input.items()) {
            // Only the replenishing satchel counts; a satchel base or any other non-empty stack
            // ends the scan with false.
            if (stack.is(ModItems.REPLENISHING_SATCHEL.get())) satchels++;
            else if (stack.is(ModItems.MYSTERY_SEED.get())) seeds++;
            else if (!stack.isEmpty()) return false;
        }
        // Both counts must be exactly one, so a grid of satchel, seed, seed fails.
        return satchels == 1 && seeds == 1;
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        for (ItemStack stack : input.items()) {
            // The first satchel found is the only one, since matches allowed just one.
            if (stack.is(ModItems.REPLENISHING_SATCHEL.get())) return ReplenishingSatchelItem.upgradeSatchel(stack);
        }
        return ItemStack.EMPTY;
    }

    /**
     * Any grid with at least two slots can hold both inputs.
     */
    @Override public boolean canCraftInDimensions(int width, int height) { return width * height >= 2; }
    @Override public ItemStack getResultItem(HolderLookup.Provider registries) { return new ItemStack(ModItems.REPLENISHING_SATCHEL.get()); }
    @Override public RecipeSerializer<?> getSerializer() { return ModRecipeSerializers.SATCHEL_UPGRADE.get(); }
    @Override public RecipeType<?> getType() { return RecipeType.CRAFTING; }
}
