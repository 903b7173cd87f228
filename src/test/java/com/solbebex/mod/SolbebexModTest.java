/*
 * Loads the mod once, then each test crafts grids, uses the held satchel, refreshes charges or
 * round-trips codecs and compares the results. Registry content is shared by all tests, while
 * level and player are instance fields, so under JUnit's default lifecycle ticked time and effects
 * start fresh in every test.
 */
package com.solbebex.mod;

import static com.solbebex.mod.item.ReplenishingSatchelItem.*;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.item.crafting.CraftingBookCategory.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.solbebex.mod.init.*;
import com.solbebex.mod.item.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.*;

class SolbebexModTest {
    private static final MobEffectInstance SPEED = new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 3600, 1);
    private final Level level = new Level(false);
    private final Player player = new Player();

    @BeforeAll
    static void startTheMod() throws Exception {
        ModLoader.load("com.solbebex.mod");
    }

    private ItemStack craft(ItemStack... grid) {
        // Width is a third of the stacks and height is fixed at three, so three stacks form a
        // single column and nine a full grid.
        return ModLoader.craft(new CraftingInput(grid.length / 3, 3, List.of(grid)), level);
    }

    private ItemStack craftRing(ItemStack top, ItemStack centre) {
        ItemStack l = new ItemStack(Items.LEATHER);
        // Leather fills every slot but top middle and centre, which take the two given stacks.
        return craft(l, top, l, l, centre, l, l, l, l);
    }

    private static ItemStack potion(MobEffectInstance... effects) {
        var potion = new ItemStack(Items.POTION);
        potion.set(DataComponents.POTION_CONTENTS, new PotionContents(List.of(effects)));
        return potion;
    }

    private static ItemStack seed() { return new ItemStack(ModItems.MYSTERY_SEED.get()); }

    /**
     * Matches what a satchel filled from potion(SPEED) should hold, so results compare by record
     * equality.
     */
    private static SatchelData data(int charges, int maxCharges, long lastUsedTime) {
        return new SatchelData(SPEED.getEffect(), 3600, 1, charges, maxCharges, lastUsedTime);
    }

    private static ItemStack satchel(int charges, int maxCharges, long lastUsedTime) {
        var satchel = new ItemStack(ModItems.REPLENISHING_SATCHEL.get());
        satchel.set(ModDataComponents.SATCHEL_DATA.get(), data(charges, maxCharges, lastUsedTime));
        return satchel;
    }

    private InteractionResult drink(String message) {
        // Returns the use result and checks the last message sent to the player.
        InteractionResult result = ModLoader.useItem(player, InteractionHand.MAIN_HAND, level).getResult();
        assertEquals(message, player.lastMessage.getString());
        return result;
    }

    @Test
    void onlyFortressChestsGetTheSeedPool() {
        // One roll, split evenly between the seed and an entry with no item.
        assertEquals("[LootPool[rolls=ConstantValue[value=1.0], entries=[LootItem[item=solbebex:mystery_seed, weight=1], LootItem[item=null, weight=1]]]]",
                ModLoader.loadLootTable(ResourceLocation.parse("minecraft:chests/nether_bridge")).getPools().toString());
        assertEquals(List.of(), ModLoader.loadLootTable(ResourceLocation.parse("minecraft:chests/jungle_temple")).getPools());
    }

    @Test
    void aOneEffectPotionInTheLeatherRingFillsASatchel() {
        assertEquals(data(1, 1, 0), getSatchelData(craftRing(potion(SPEED), seed())));
        // A potion with no effects, one with two effects, and seed and potion swapped each craft
        // nothing.
        assertEquals(List.of(true, true, true), List.of(craftRing(potion(), seed()).isEmpty(),
                craftRing(potion(SPEED, SPEED), seed()).isEmpty(), craftRing(seed(), potion(SPEED)).isEmpty()));
    }

    @Test
    void drinkingGivesTheEffectWhileChargesLast() {
        player.setItemInHand(InteractionHand.MAIN_HAND, craftRing(potion(SPEED), seed()));
        // The crafted satchel holds one charge of one, so the first use spends it and the second
        // fails until RECHARGE_TICKS have passed.
        assertEquals(CONSUME, drink("Charges: 0/1"));
        assertEquals(List.of(SPEED), player.getActiveEffects());
        assertEquals(FAIL, drink("No charges left - wait for it to replenish!"));
        level.tick(RECHARGE_TICKS);
        assertEquals(CONSUME, drink("Charges: 0/1"));
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.REPLENISHING_SATCHEL.get()));
        // A satchel with no data component cannot be used at all.
        assertEquals(FAIL, drink("This satchel is empty - craft it with a potion first!"));
    }

    @Test
    void rechargeGainsAChargePerPeriodKeepingTheRemainderUpToTheMaximum() {
        level.tick(14_000);
        List<ItemStack> satchels = List.of(satchel(0, 3, 1_000), satchel(0, 2, 1), satchel(0, 2, 0));
        // At tick 14 000 this satchel, last used at 1 000, gains two charges and its time moves to
        // 13 000, so each charge takes 6 000 ticks and the spare 1 000 is kept.
        refreshCharges(satchels.get(0), level);
        assertEquals(data(2, 3, 13_000), getSatchelData(satchels.get(0)));
        level.tick(5_000);
        satchels.forEach(satchel -> refreshCharges(satchel, level));
        // At 19 000 the first reaches its maximum of three with its time left at 13 000; the
        // second, 18 999 ticks after use, stops at two; the third, last used at 0, gains nothing.
        assertEquals(List.of(data(3, 3, 13_000), data(2, 2, 1), data(0, 2, 0)), satchels.stream().map(ReplenishingSatchelItem::getSatchelData).toList());
    }

    @Test
    void aSatchelAndASeedAddAChargeUpToFive() {
        // A seed adds one charge and one maximum wherever the two sit, keeping the time; at a
        // maximum of five only the charge grows.
        assertEquals(data(1, 3, 5), getSatchelData(craft(satchel(0, 2, 5), ItemStack.EMPTY, seed())));
        assertEquals(data(5, 5, 0), getSatchelData(craft(seed(), ItemStack.EMPTY, satchel(4, 5, 0))));
        // A second seed or any extra item such as a potion rejects the grid.
        assertTrue(craft(satchel(0, 2, 5), seed(), seed()).isEmpty() && craft(satchel(0, 2, 5), seed(), potion()).isEmpty());
    }

    @Test
    void tooltipBarAndGlintFollowTheCharges() {
        var item = ModItems.REPLENISHING_SATCHEL.get();
        var lines = new ArrayList<Component>();
        for (ItemStack stack : List.of(satchel(2, 3, 1), satchel(3, 3, 1), satchel(5, 5, 0), satchel(0, 5, 1))) {
            item.appendHoverText(stack, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
            // Overwrites each stack's last tooltip line with bar width, colour and glint, so one
            // string checks all four stacks.
            lines.set(lines.size() - 1, Component.literal(item.getBarWidth(stack) + " " + item.getBarColor(stack) + " " + item.isFoil(stack)));
        }
        // The hint counts seeds left to a maximum of five; the bar is 13 wide when full, 9 at two
        // of three and 0 when empty; glint needs five of five.
        assertEquals("[Effect: effect.minecraft.speed, Charges: 2/3, Add 2 more seed(s) to unlock more charges., 9 16755200 false, "
                + "Effect: effect.minecraft.speed, Charges: 3/3, Add 2 more seed(s) to unlock more charges., 13 65280 false, "
                + "Effect: effect.minecraft.speed, Charges: 5/5, Fully upgraded!, 13 65280 true, "
                + "Effect: effect.minecraft.speed, Charges: 0/5, Fully upgraded!, 0 16720384 false]",
                lines.stream().map(Component::getString).toList().toString());
    }

    @Test
    void satchelDataAndRecipesComeBackEqualFromSavingAndSyncing() {
        var type = ModDataComponents.SATCHEL_DATA.get();
        var crafting = ModRecipeSerializers.SATCHEL_CRAFTING.get();
        var upgrade = ModRecipeSerializers.SATCHEL_UPGRADE.get();
        SatchelData data = data(2, 3, 12_345);
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        type.streamCodec().encode(buffer, data);
        crafting.streamCodec().encode(buffer, new SatchelCraftingRecipe(EQUIPMENT));
        upgrade.streamCodec().encode(buffer, new SatchelUpgradeRecipe(REDSTONE));
        // Each codec must give back an equal value, and decoding an empty JSON object gives both
        // recipes the MISC category.
        assertEquals(List.of(data, data, EQUIPMENT, REDSTONE, MISC, MISC), List.of(type.streamCodec().decode(buffer),
                type.codec().decode(type.codec().encode(data)), crafting.streamCodec().decode(buffer).category(),
                upgrade.streamCodec().decode(buffer).category(), crafting.codec().decode(new JsonObject()).category(),
                upgrade.codec().decode(new JsonObject()).category()));
    }
}
