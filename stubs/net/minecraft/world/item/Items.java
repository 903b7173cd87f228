package net.minecraft.world.item;
/** Stand-in for Minecraft's Items: the vanilla items the mod's recipes use. */

public class Items {
    /**
     * Unregistered here, unlike Minecraft's items.
     */
    public static final Item LEATHER = new Item(new Item.Properties());
    public static final Item POTION = new Item(new Item.Properties());
}
