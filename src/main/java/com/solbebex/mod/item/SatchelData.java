/*
 * Immutable record kept as an item data component on a filled satchel; CODEC saves it as named
 * fields and STREAM_CODEC syncs it by reusing CODEC. The with methods return changed copies, so a
 * caller must set the result back on the stack for the change to stick.
 */
package com.solbebex.mod.item;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.Holder;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.effect.MobEffect;

/**
 * A filled satchel's effect, its charges, and the game time its recharge counts from.
 */
public record SatchelData(Holder<MobEffect> effect, int effectDuration, int effectAmplifier,
                          int charges, int maxCharges, long lastUsedTime) {

    /**
     * These keys are the saved form, so renaming one makes older saves fail to decode; the effect
     * is stored by its registry id.
     */
    public static final Codec<SatchelData> CODEC = RecordCodecBuilder.create(inst ->
            inst.group(
                    MobEffect.CODEC.fieldOf("effect").forGetter(SatchelData::effect),
                    Codec.INT.fieldOf("effect_duration").forGetter(SatchelData::effectDuration),
                    Codec.INT.fieldOf("effect_amplifier").forGetter(SatchelData::effectAmplifier),
                    Codec.INT.fieldOf("charges").forGetter(SatchelData::charges),
                    Codec.INT.fieldOf("max_charges").forGetter(SatchelData::maxCharges),
                    Codec.LONG.fieldOf("last_used_time").forGetter(SatchelData::lastUsedTime)
            ).apply(inst, SatchelData::new)
    );

    /**
     * Built from CODEC, so the saved and synced forms always carry the same fields.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, SatchelData> STREAM_CODEC =
            ByteBufCodecs.fromCodec(CODEC).cast();

    /**
     * Nothing is clamped here, so keeping charges between zero and maxCharges is up to the caller.
     */
    public SatchelData withCharges(int charges) {
        return new SatchelData(effect, effectDuration, effectAmplifier, charges, maxCharges, lastUsedTime);
    }

    public SatchelData withMaxCharges(int maxCharges) {
        return new SatchelData(effect, effectDuration, effectAmplifier, charges, maxCharges, lastUsedTime);
    }

    public SatchelData withLastUsedTime(long lastUsedTime) {
        return new SatchelData(effect, effectDuration, effectAmplifier, charges, maxCharges, lastUsedTime);
    }
}
