package net.minecraft.core;
/** Stand-in for Minecraft's Holder: a registered value. */

public interface Holder<T> {
    T value();
}
