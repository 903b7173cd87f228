package net.minecraft.world.effect;
/** Stand-in for Minecraft's MobEffect, named by its registry id. */

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;

public class MobEffect {
    public static final Codec<Holder<MobEffect>> CODEC = BuiltInRegistries.MOB_EFFECT.holderByNameCodec();

    /**
     * Keeps path slashes; Minecraft turns them into dots.
     */
    public String getDescriptionId() {
        return "effect." + BuiltInRegistries.MOB_EFFECT.getKey(this).toString().replace(':', '.');
    }
}
