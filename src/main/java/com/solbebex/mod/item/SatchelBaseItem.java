/*
 * Item type with no behavior of its own beyond Item.
 */
package com.solbebex.mod.item;

import net.minecraft.world.item.Item;

public class SatchelBaseItem extends Item {

    public SatchelBaseItem(Properties properties) {
        super(properties);
    }
}
