package net.minecraft.world.level.storage.loot;
/** Stand-in for Minecraft's LootTable: its pools; the game rolls them. */

import java.util.ArrayList;
import java.util.List;

public class LootTable {
    private final List<LootPool> pools = new ArrayList<>();

    /**
     * No frozen or duplicate-pool checks here, though NeoForge's addPool makes both.
     */
    public void addPool(LootPool pool) { pools.add(pool); }

    public List<LootPool> getPools() { return pools; }
}
