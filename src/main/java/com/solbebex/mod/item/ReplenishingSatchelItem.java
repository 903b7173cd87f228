/*
 * Implements a reusable potion container: it stores one effect with its duration and amplifier
 * plus a charge count in the SATCHEL_DATA component, and each finished drink applies the effect
 * and spends one charge. Charges come back over game time: finishUsingItem starts a timer on the
 * first discharge from full, and refreshCharges, called in use before the charge check, converts
 * elapsed time into whole charges. createFilledSatchel fills a satchel and upgradeSatchel raises
 * its capacity up to ABSOLUTE_MAX_CHARGES. The bar, tooltip and glint all read the same component,
 * and a stack without it counts as empty.
 */
package com.solbebex.mod.item;

import com.solbebex.mod.init.ModDataComponents;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class ReplenishingSatchelItem extends Item {

    /**
     * Upper bound that upgradeSatchel clamps maxCharges to; the tooltip and isFoil compare against
     * it too.
     */
    public static final int ABSOLUTE_MAX_CHARGES = 5;
    /**
     * Capacity of a freshly filled satchel, and the capacity getMaxCharges reports for a stack
     * without data.
     */
    public static final int BASE_MAX_CHARGES     = 1;

    /** 6000 ticks = 5 real minutes at 20 TPS */
    public static final long RECHARGE_TICKS = 6_000L;

    /**
     * Keyed by effect registry path only, so the namespace is ignored; getModelName uses the plain
     * model for any path not listed.
     */
    private static final Map<String, String> EFFECT_TO_MODEL = Map.ofEntries(
            Map.entry("speed",            "replenishing_satchel_speed"),
            Map.entry("slowness",         "replenishing_satchel_slowness"),
            Map.entry("strength",         "replenishing_satchel_strength"),
            Map.entry("weakness",         "replenishing_satchel_weakness"),
            Map.entry("instant_health",   "replenishing_satchel_instant_health"),
            Map.entry("instant_damage",   "replenishing_satchel_instant_damage"),
            Map.entry("regeneration",     "replenishing_satchel_regeneration"),
            Map.entry("poison",           "replenishing_satchel_poison"),
            Map.entry("fire_resistance",  "replenishing_satchel_fire_resistance"),
            Map.entry("water_breathing",  "replenishing_satchel_water_breathing"),
            Map.entry("night_vision",     "replenishing_satchel_night_vision"),
            Map.entry("invisibility",     "replenishing_satchel_invisibility"),
            Map.entry("jump_boost",       "replenishing_satchel_jump_boost"),
            Map.entry("slow_falling",     "replenishing_satchel_slow_falling"),
            Map.entry("movement_slowdown","replenishing_satchel_movement_slowdown"),
            Map.entry("infested",         "replenishing_satchel_infested"),
            Map.entry("oozing",           "replenishing_satchel_oozing"),
            Map.entry("weaving",          "replenishing_satchel_weaving"),
            Map.entry("wind_charged",     "replenishing_satchel_wind_charged")
    );

    public ReplenishingSatchelItem(Properties properties) {
        super(properties);
    }

    // ---- Static helpers ----

    public static ItemStack createFilledSatchel(ItemStack satchelStack,
                                                MobEffectInstance effectInstance) {
        // Charges start equal to capacity so the satchel is full, and a lastUsedTime of 0 keeps
        // refreshCharges from counting time until the first discharge sets it. The passed stack is
        // changed in place and returned.
        SatchelData data = new SatchelData(
                effectInstance.getEffect(),
                effectInstance.getDuration(),
                effectInstance.getAmplifier(),
                BASE_MAX_CHARGES,   // 1 charge
                BASE_MAX_CHARGES,   // max = 1
                0L                  // no last-used time → already full
        );
        satchelStack.set(ModDataComponents.SATCHEL_DATA.get(), data);
        return satchelStack;
    }

    /**
     * Works on a copy so the input stack stays unchanged; a stack without data comes back as an
     * unchanged copy. Example: max 2 with 1 charge becomes max 3 with 2 charges; max 5 with 3
     * charges stays max 5 and gets 4 charges.
     */
    public static ItemStack upgradeSatchel(ItemStack input) {
        ItemStack result = input.copy();
        SatchelData data = getSatchelData(result);
        if (data == null) return result;

        int newMax     = Math.min(ABSOLUTE_MAX_CHARGES, data.maxCharges() + 1);
        // The new slot comes with one extra charge, capped at the new maximum
        int newCharges = Math.min(data.charges() + 1, newMax);

        result.set(ModDataComponents.SATCHEL_DATA.get(),
                data.withMaxCharges(newMax).withCharges(newCharges));
        return result;
    }

    /**
     * Null means the satchel was never filled; every caller checks for this before reading charges
     * or the effect.
     */
    @Nullable
    public static SatchelData getSatchelData(ItemStack stack) {
        return stack.get(ModDataComponents.SATCHEL_DATA.get());
    }

    /**
     * Gives a usable capacity even for an unfilled satchel instead of null.
     */
    public static int getMaxCharges(ItemStack stack) {
        SatchelData data = getSatchelData(stack);
        return data == null ? BASE_MAX_CHARGES : data.maxCharges();
    }

    /**
     * Returns the plain model name when the stack has no data, when the effect has no registry
     * key, or when its path isn't in EFFECT_TO_MODEL.
     */
    public static String getModelName(ItemStack stack) {
        SatchelData data = getSatchelData(stack);
        if (data == null) return "replenishing_satchel";
        var loc = BuiltInRegistries.MOB_EFFECT.getKey(data.effect().value());
        if (loc == null) return "replenishing_satchel";
        return EFFECT_TO_MODEL.getOrDefault(loc.getPath(), "replenishing_satchel");
    }

    /**
     * Time-based recharge: gains 1 charge per 6000 ticks (5 real minutes).
     * <p>
     * Uses the stored {@code lastUsedTime} as a "bank" of recharge progress.
     * As charges are consumed the recharge timer starts counting; accumulated
     * time is consumed in 6000-tick chunks to produce integer charge gains.
     * <p>
     * Example: empty satchel (maxCharges=1, charges=0), reopened after 79 min
     * → floor(79 * 1200 / 6000) = floor(15.8) = 15 → gain = min(1, 15) = 1.
     */
    public static void refreshCharges(ItemStack stack, Level level) {
        SatchelData data = getSatchelData(stack);
        if (data == null) return;

        int maxCharges = data.maxCharges();
        int charges    = data.charges();

        // Nothing to gain while full; this also leaves an old lastUsedTime in place, which only
        // matters once charges drop below max.
        if (charges >= maxCharges) return;

        long lastUsed = data.lastUsedTime();
        // Zero means the timer never started, as for a freshly filled satchel, so no time is
        // counted.
        if (lastUsed == 0L) return;

        long elapsed   = level.getGameTime() - lastUsed;
        // Integer division drops the unfinished interval; elapsed 13000 gives 2 with 1000 ticks
        // left over.
        int  gained    = (int)(elapsed / RECHARGE_TICKS);
        if (gained <= 0) return;

        // Example: max 3, charges 0, lastUsed 1000, game time 14000 gives 2 charges and a
        // lastUsedTime of 13000, so the leftover 1000 ticks count toward the third charge.
        int newCharges = Math.min(maxCharges, charges + gained);
        SatchelData updated = data.withCharges(newCharges);

        if (newCharges < maxCharges) {
            // Advance the timer by only the portion actually used so remainder carries over
            updated = updated.withLastUsedTime(lastUsed + gained * RECHARGE_TICKS);
        }
        // When topped-off, lastUsedTime is irrelevant - it will be reset on next discharge

        stack.set(ModDataComponents.SATCHEL_DATA.get(), updated);
    }

    // ---- Item behaviour ----

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.DRINK;
    }

    /**
     * Once use is held for 32 ticks with the drink animation, finishUsingItem runs and spends the
     * charge.
     */
    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return 32;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        SatchelData data = getSatchelData(stack);

        // An unfilled satchel can't be drunk; fail keeps the stack and the message goes to the
        // action bar.
        if (data == null) {
            player.displayClientMessage(
                    Component.literal("This satchel is empty - craft it with a potion first!")
                            .withStyle(ChatFormatting.RED), true);
            return InteractionResultHolder.fail(stack);
        }

        // Recharge is computed on both sides from the same game time, so they decide alike
        refreshCharges(stack, level);

        // Re-read because refreshCharges stores a new component; the earlier local is stale.
        data = getSatchelData(stack);
        // A missing component after the refresh counts as zero charges.
        int charges = (data == null) ? 0 : data.charges();

        if (charges <= 0) {
            player.displayClientMessage(
                    Component.literal("No charges left - wait for it to replenish!")
                            .withStyle(ChatFormatting.GOLD), true);
            return InteractionResultHolder.fail(stack);
        }

        // This only starts the drink; the charge is spent and the effect applied in
        // finishUsingItem.
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(stack);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // Only players are handled; other entities get the stack back unchanged.
        if (!(entity instanceof Player player)) return stack;

        // The effect and charge change are applied only on the server, so they happen once per
        // drink.
        if (!level.isClientSide) {
            SatchelData data = getSatchelData(stack);
            // Charges are checked again because the check in use ran at the start of the drink.
            if (data == null || data.charges() <= 0) return stack;

            int maxCharges = data.maxCharges();
            player.addEffect(new MobEffectInstance(data.effect(), data.effectDuration(), data.effectAmplifier()));

            // Only the step down from full starts the timer, and later steps keep it running so
            // progress is not lost: at 3/3 a drink gives 2/3 and sets the time, and a second drink
            // gives 1/3 with the same time.
            int newCharges = data.charges() - 1;
            SatchelData updated = data.withCharges(newCharges);

            // If this is the first discharge (was at max), start the recharge timer
            if (newCharges == maxCharges - 1) {
                updated = updated.withLastUsedTime(level.getGameTime());
            }

            stack.set(ModDataComponents.SATCHEL_DATA.get(), updated);
            player.displayClientMessage(
                    Component.literal("Charges: " + newCharges + "/" + maxCharges)
                            .withStyle(ChatFormatting.GREEN), true);
        }
        return stack;
    }

    // ---- Durability bar ----

    @Override
    public boolean isBarVisible(ItemStack stack) {
        // The bar is shown only for filled satchels.
        return getSatchelData(stack) != null;
    }

    @Override
    public int getBarWidth(ItemStack stack) {
        SatchelData data = getSatchelData(stack);
        if (data == null || data.maxCharges() <= 0) return 0;
        // Scales charges to a bar width from 0 to 13; 2 of 5 charges gives round(5.2) = 5.
        return Math.round(13f * data.charges() / data.maxCharges());
    }

    @Override
    public int getBarColor(ItemStack stack) {
        // Three colours, one each for full, partly charged and empty; a stack without data gets
        // the first return.
        SatchelData data = getSatchelData(stack);
        if (data == null) return 0x000000;
        if (data.charges() == data.maxCharges()) return 0x00FF00;
        if (data.charges() > 0) return 0xFFAA00;
        return 0xFF2200;
    }

    // ---- Tooltip ----

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context,
                                List<Component> tooltip, TooltipFlag flag) {
        SatchelData data = getSatchelData(stack);

        if (data == null) {
            tooltip.add(Component.literal("Empty - craft with a potion to fill it.")
                    .withStyle(ChatFormatting.GRAY));
            return;
        }

        tooltip.add(Component.literal("Effect: ").withStyle(ChatFormatting.GRAY)
                .append(Component.translatable(data.effect().value().getDescriptionId())
                        .withStyle(ChatFormatting.AQUA)));

        int charges    = data.charges();
        int maxCharges = data.maxCharges();
        tooltip.add(Component.literal("Charges: " + charges + "/" + maxCharges)
                .withStyle(charges > 0 ? ChatFormatting.GREEN : ChatFormatting.RED));

        // One seed is counted per missing capacity step up to ABSOLUTE_MAX_CHARGES, so max 2 shows
        // 3 more.
        if (maxCharges < ABSOLUTE_MAX_CHARGES) {
            int seedsNeeded = ABSOLUTE_MAX_CHARGES - maxCharges;
            tooltip.add(Component.literal("Add " + seedsNeeded + " more seed(s) to unlock more charges.")
                    .withStyle(ChatFormatting.DARK_GREEN));
        } else {
            tooltip.add(Component.literal("Fully upgraded!").withStyle(ChatFormatting.GOLD));
        }

        tooltip.add(Component.literal("Replenishes 1 charge every 5 minutes.")
                .withStyle(ChatFormatting.DARK_GRAY));
    }

    @Override
    public boolean isFoil(ItemStack stack) {
        SatchelData data = getSatchelData(stack);
        // Glint needs both full capacity and full charge, so a 5/5 satchel glints while 4/5, or
        // 3/3 with max 3, does not.
        return data != null
                && data.charges() == data.maxCharges()
                && data.maxCharges() == ABSOLUTE_MAX_CHARGES;
    }
}
