package net.minecraft.network.codec;
/** Stand-in for Minecraft's ByteBufCodecs: an id mapper and JSON codecs on the wire. */

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

public interface ByteBufCodecs {
    static <T> StreamCodec<ByteBuf, T> idMapper(IntFunction<T> byId, ToIntFunction<T> toId) {
        return StreamCodec.of((buffer, value) -> buffer.writeInt(toId.applyAsInt(value)),
                buffer -> byId.apply(buffer.readInt()));
    }

    static <T> StreamCodec<ByteBuf, T> fromCodec(Codec<T> codec) {
        return StreamCodec.of((buffer, value) -> {
            // Values go as length-prefixed JSON text here; Minecraft's fromCodec writes NBT.
            byte[] bytes = codec.encode(value).toString().getBytes(StandardCharsets.UTF_8);
            buffer.writeInt(bytes.length).writeBytes(bytes);
        }, buffer -> codec.decode(JsonParser.parseString(
                buffer.readCharSequence(buffer.readInt(), StandardCharsets.UTF_8).toString())));
    }
}
