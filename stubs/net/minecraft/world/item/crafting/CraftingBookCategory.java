package net.minecraft.world.item.crafting;
/** Stand-in for Minecraft's CraftingBookCategory, saved by its lower-case name. */

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

import java.util.Locale;

public enum CraftingBookCategory {
    BUILDING, REDSTONE, EQUIPMENT, MISC;

    /**
     * An unknown name throws here, while Minecraft's codec returns an error result.
     */
    public static final Codec<CraftingBookCategory> CODEC = Codec.of(
            category -> new JsonPrimitive(category.name().toLowerCase(Locale.ROOT)),
            json -> valueOf(json.getAsString().toUpperCase(Locale.ROOT)));
}
