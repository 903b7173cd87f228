package net.minecraft.world.level.storage.loot.entries;
/** Stand-in for Minecraft's EmptyLootItem: an entry that gives nothing. */

public class EmptyLootItem {
    public static LootItem emptyItem() { return new LootItem(null, 1); }
}
