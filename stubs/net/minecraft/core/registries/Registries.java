package net.minecraft.core.registries;
/** Stand-in for Minecraft's Registries: here each key is the registry itself. */

public class Registries extends BuiltInRegistries {}
