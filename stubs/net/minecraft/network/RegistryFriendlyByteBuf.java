package net.minecraft.network;
/** Stand-in for Minecraft's RegistryFriendlyByteBuf: a netty heap buffer. */

import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;

public class RegistryFriendlyByteBuf extends UnpooledHeapByteBuf {
    /**
     * No registry access is carried here, unlike Minecraft's.
     */
    public RegistryFriendlyByteBuf() { super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE); }
}
