package net.minecraft.core;
/** Stand-in for Minecraft's Registry: ids to holders, in registration order. */

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, Holder<T>> holders = new LinkedHashMap<>();

    public Holder<T> register(ResourceLocation id, T value) {
        Holder<T> holder = () -> value;
        holders.put(id, holder);
        return holder;
    }

    /**
     * An unknown id throws NullPointerException here; Minecraft's Registry.get returns null or the
     * registry's default.
     */
    public T get(ResourceLocation id) { return holders.get(id).value(); }

    @Nullable
    public ResourceLocation getKey(T value) {
        for (var entry : holders.entrySet()) {
            if (entry.getValue().value() == value) return entry.getKey();
        }
        return null;
    }

    public Set<ResourceLocation> keySet() { return holders.keySet(); }

    public Codec<Holder<T>> holderByNameCodec() {
        return Codec.of(holder -> new JsonPrimitive(getKey(holder.value()).toString()),
                json -> holders.get(ResourceLocation.parse(json.getAsString())));
    }
}
