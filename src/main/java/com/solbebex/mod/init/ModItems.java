/*
 * Declares the mod's three items in one deferred register; each supplier builds its item when
 * registration runs, and each holder resolves to that item only afterwards.
 */
package com.solbebex.mod.init;

import com.solbebex.mod.item.MysterySeedItem;
import com.solbebex.mod.item.ReplenishingSatchelItem;
import com.solbebex.mod.item.SatchelBaseItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

    /**
     * The namespace must match the mod id, giving ids such as solbebex:mystery_seed, the id the
     * fortress loot pool names.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "solbebex");

    public static final DeferredHolder<Item, MysterySeedItem> MYSTERY_SEED =
            ITEMS.register("mystery_seed", () -> new MysterySeedItem(new Item.Properties()));

    public static final DeferredHolder<Item, SatchelBaseItem> SATCHEL_BASE =
            ITEMS.register("satchel_base", () -> new SatchelBaseItem(new Item.Properties()));

    public static final DeferredHolder<Item, ReplenishingSatchelItem> REPLENISHING_SATCHEL =
            ITEMS.register("replenishing_satchel", () -> new ReplenishingSatchelItem(new Item.Properties()));
}
