package net.minecraft.core;
/** Stand-in for Minecraft's HolderLookup; the mod only passes a Provider along. */

public interface HolderLookup {
    interface Provider {}
}
