package com.solbebex.mod;

import com.solbebex.mod.init.ModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.EmptyLootItem;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.LootTableLoadEvent;

/**
 * Adds the Mystery Seed to Nether Fortress chest loot.
 *
 * Nether Fortress chests (minecraft:chests/nether_bridge) get an extra
 * pool with one roll: 1 seed weight + 1 empty weight.
 */
@EventBusSubscriber(modid = "solbebex", bus = EventBusSubscriber.Bus.GAME)
public class LootHandler {

    private static final ResourceLocation NETHER_BRIDGE =
            ResourceLocation.fromNamespaceAndPath("minecraft", "chests/nether_bridge");

    @SubscribeEvent
    public static void onLootTableLoad(LootTableLoadEvent event) {
        // Only the vanilla fortress chest table is changed; every other table load returns
        // untouched.
        if (!event.getName().equals(NETHER_BRIDGE)) return;

        // One roll over equal weights gives each fortress chest a single 50% seed roll, on top of
        // its normal loot.
        LootPool pool = LootPool.lootPool()
                .setRolls(ConstantValue.exactly(1f))

                // 1 weight : 1 weight = 50% chance of a seed
                .add(LootItem.lootTableItem(ModItems.MYSTERY_SEED.get()).setWeight(1))
                .add(EmptyLootItem.emptyItem().setWeight(1))
                .build();

        // The pool is appended, so the table's own pools still roll as before.
        event.getTable().addPool(pool);
    }
}
