package net.minecraft.world.item;
/** Stand-in for Minecraft's TooltipFlag. */

public enum TooltipFlag { NORMAL }
