package net.minecraft.world.entity.player;
/** Stand-in for Minecraft's Player, keeping the last message shown to it. */

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
    public Component lastMessage;

    public void displayClientMessage(Component message, boolean actionBar) { lastMessage = message; }
}
