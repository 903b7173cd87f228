package net.minecraft.world.entity;
/** Stand-in for Minecraft's LivingEntity: its held stacks, its effects and the hand in use. */

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public abstract class LivingEntity {
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    private final List<MobEffectInstance> effects = new ArrayList<>();
    private InteractionHand usedHand;

    public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

    public void startUsingItem(InteractionHand hand) { usedHand = hand; }

    public boolean isUsingItem() { return usedHand != null; }

    public void stopUsingItem() { usedHand = null; }

    /**
     * Effects are only appended here; Minecraft merges a repeat of an active effect.
     */
    public boolean addEffect(MobEffectInstance effect) { return effects.add(effect); }

    public List<MobEffectInstance> getActiveEffects() { return effects; }
}
