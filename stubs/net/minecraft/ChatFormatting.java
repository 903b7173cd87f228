package net.minecraft;
/** Stand-in for Minecraft's ChatFormatting: the colours the mod uses. */

public enum ChatFormatting { DARK_GREEN, DARK_GRAY, GRAY, GREEN, AQUA, RED, GOLD }
