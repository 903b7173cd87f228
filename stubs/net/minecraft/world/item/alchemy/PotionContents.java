package net.minecraft.world.item.alchemy;
/** Stand-in for Minecraft's PotionContents: the effects a potion holds. */

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;

public record PotionContents(List<MobEffectInstance> customEffects) {
    /**
     * Gives only the custom effects here, while Minecraft also includes the base potion's effects.
     */
    public Iterable<MobEffectInstance> getAllEffects() { return customEffects; }
}
