/*
 * Item type with no behavior of its own beyond Item.
 */
package com.solbebex.mod.item;

import net.minecraft.world.item.Item;

public class MysterySeedItem extends Item {

    public MysterySeedItem(Properties properties) {
        super(properties);
    }
}
