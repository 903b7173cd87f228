package net.minecraft.world.item.crafting;
/** Stand-in for Minecraft's RecipeSerializer: a recipe's JSON codec and network codec. */

import com.mojang.serialization.MapCodec;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

/**
 * Limited to CraftingRecipe here, while Minecraft's serializer takes any Recipe.
 */
public interface RecipeSerializer<T extends CraftingRecipe> {
    MapCodec<T> codec();

    StreamCodec<RegistryFriendlyByteBuf, T> streamCodec();
}
