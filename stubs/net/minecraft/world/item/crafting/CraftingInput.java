package net.minecraft.world.item.crafting;
/** Stand-in for Minecraft's CraftingInput: a grid's stacks, row by row. */

import java.util.List;

import net.minecraft.world.item.ItemStack;

/**
 * Empty border rows and columns are kept here, while Minecraft's CraftingInput.of trims them.
 */
public record CraftingInput(int width, int height, List<ItemStack> items) {}
