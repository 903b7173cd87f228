package net.minecraft.world.effect;
/** Stand-in for Minecraft's MobEffects: the vanilla effects the tests use. */

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class MobEffects {
    public static final Holder<MobEffect> MOVEMENT_SPEED =
            BuiltInRegistries.MOB_EFFECT.register(ResourceLocation.parse("minecraft:speed"), new MobEffect());
}
