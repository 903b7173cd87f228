package com.mojang.serialization;
/** Stand-in for DataFixerUpper's Codec: turns a value into Gson JSON and back. */

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Objects;
import java.util.function.Function;

public interface Codec<A> {
    Codec<Integer> INT = of(JsonPrimitive::new, JsonElement::getAsInt);
    Codec<Long> LONG = of(JsonPrimitive::new, JsonElement::getAsLong);

    JsonElement encode(A value);

    A decode(JsonElement json);

    static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        return new Codec<>() {
            public JsonElement encode(A value) { return encoder.apply(value); }
            public A decode(JsonElement json) { return decoder.apply(json); }
        };
    }

    default MapCodec<A> fieldOf(String name) { return optionalFieldOf(name, null); }

    default MapCodec<A> optionalFieldOf(String name, A fallback) {
        return new MapCodec<>() {
            public void encode(A value, JsonObject into) { into.add(name, Codec.this.encode(value)); }

            public A decode(JsonObject from) {
                if (fallback != null && !from.has(name)) return fallback;
                // A missing required field throws NullPointerException here, where DataFixerUpper
                // returns an error result.
                return Codec.this.decode(Objects.requireNonNull(from.get(name), name));
            }
        };
    }
}
