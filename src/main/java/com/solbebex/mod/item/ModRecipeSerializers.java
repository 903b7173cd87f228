/*
 * Registers the serializers for the two satchel recipe types. Each recipe carries only a crafting
 * book category, so both serializers share the same shape: a map codec for data files and a stream
 * codec for network sync. Each serializer's codec reads the category and passes it to the recipe
 * constructor, and its getter reads it back when writing. The stream codecs share
 * categoryStreamCodec.
 */
package com.solbebex.mod.item;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipeSerializers {

    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, "solbebex");

    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<SatchelCraftingRecipe>> SATCHEL_CRAFTING =
            RECIPE_SERIALIZERS.register("satchel_crafting", SatchelCraftingSerializer::new);

    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<SatchelUpgradeRecipe>> SATCHEL_UPGRADE =
            RECIPE_SERIALIZERS.register("satchel_upgrade", SatchelUpgradeSerializer::new);

    /**
     * Encodes the category as its enum ordinal, and decodes by indexing
     * CraftingBookCategory.values(), so both sides must have the same enum order, and an id
     * outside the array throws. The cast widens the codec to the registry-aware buffer that recipe
     * stream codecs require.
     */
    private static StreamCodec<RegistryFriendlyByteBuf, CraftingBookCategory> categoryStreamCodec() {
        return ByteBufCodecs.idMapper(i -> CraftingBookCategory.values()[i], Enum::ordinal).cast();
    }

    public static class SatchelCraftingSerializer implements RecipeSerializer<SatchelCraftingRecipe> {

        /**
         * The category field is optional, so a recipe file without "category" loads as MISC, and
         * writing returns the stored value through category().
         */
        private static final MapCodec<SatchelCraftingRecipe> CODEC = RecordCodecBuilder.mapCodec(inst ->
                inst.group(
                        CraftingBookCategory.CODEC
                                .optionalFieldOf("category", CraftingBookCategory.MISC)
                                .forGetter(SatchelCraftingRecipe::category)
                ).apply(inst, SatchelCraftingRecipe::new)
        );

        /**
         * Sends only the category, because that single field is all a SatchelCraftingRecipe holds.
         */
        private static final StreamCodec<RegistryFriendlyByteBuf, SatchelCraftingRecipe> STREAM_CODEC =
                StreamCodec.composite(
                        categoryStreamCodec(), SatchelCraftingRecipe::category,
                        SatchelCraftingRecipe::new
                );

        @Override
        public MapCodec<SatchelCraftingRecipe> codec() { return CODEC; }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, SatchelCraftingRecipe> streamCodec() { return STREAM_CODEC; }
    }

    public static class SatchelUpgradeSerializer implements RecipeSerializer<SatchelUpgradeRecipe> {

        /**
         * Same optional category field with a MISC default, applied to SatchelUpgradeRecipe's
         * constructor.
         */
        private static final MapCodec<SatchelUpgradeRecipe> CODEC = RecordCodecBuilder.mapCodec(inst ->
                inst.group(
                        CraftingBookCategory.CODEC
                                .optionalFieldOf("category", CraftingBookCategory.MISC)
                                .forGetter(SatchelUpgradeRecipe::category)
                ).apply(inst, SatchelUpgradeRecipe::new)
        );

        private static final StreamCodec<RegistryFriendlyByteBuf, SatchelUpgradeRecipe> STREAM_CODEC =
                StreamCodec.composite(
                        categoryStreamCodec(), SatchelUpgradeRecipe::category,
                        SatchelUpgradeRecipe::new
                );

        @Override
        public MapCodec<SatchelUpgradeRecipe> codec() { return CODEC; }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, SatchelUpgradeRecipe> streamCodec() { return STREAM_CODEC; }
    }
}
