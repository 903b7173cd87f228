package net.minecraft.world.level.storage.loot;
/** Stand-in for Minecraft's LootPool, its own builder: its rolls and weighted entries. */

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public record LootPool(ConstantValue rolls, List<LootItem> entries) {
    /**
     * Rolls start as null here, while Minecraft's pool builder starts at exactly 1.
     */
    public static LootPool lootPool() { return new LootPool(null, new ArrayList<>()); }

    public LootPool setRolls(ConstantValue rolls) { return new LootPool(rolls, entries); }

    public LootPool add(LootItem entry) { entries.add(entry); return this; }

    public LootPool build() { return this; }
}
