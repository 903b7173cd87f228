package net.minecraft.network.chat;
/** Stand-in for Minecraft's Component: plain text; a translatable one reads as its key. */

import net.minecraft.ChatFormatting;

public class Component {
    private String text;

    private Component(String text) { this.text = text; }

    public static Component literal(String text) { return new Component(text); }

    public static Component translatable(String key) { return new Component(key); }

    /**
     * The style is dropped here; Minecraft applies it.
     */
    public Component withStyle(ChatFormatting style) { return this; }

    public Component append(Component sibling) { text += sibling.text; return this; }

    public String getString() { return text; }
}
