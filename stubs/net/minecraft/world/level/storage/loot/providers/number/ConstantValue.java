package net.minecraft.world.level.storage.loot.providers.number;
/** Stand-in for Minecraft's ConstantValue number provider. */

public record ConstantValue(float value) {
    public static ConstantValue exactly(float value) { return new ConstantValue(value); }
}
