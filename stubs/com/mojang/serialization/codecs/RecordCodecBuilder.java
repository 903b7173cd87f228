package com.mojang.serialization.codecs;
/** Stand-in for DataFixerUpper's RecordCodecBuilder: a record's fields as one JSON object. */

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) { return mapCodec(builder).codec(); }

    private static <O> MapCodec<O> record(Function<Object[], O> constructor, List<RecordCodecBuilder<O, ?>> fields) {
        return new MapCodec<>() {
            public void encode(O value, JsonObject into) { fields.forEach(field -> field.encodeField(value, into)); }

            public O decode(JsonObject from) {
                return constructor.apply(fields.stream().map(field -> field.field.decode(from)).toArray());
            }
        };
    }

    private void encodeField(O value, JsonObject into) { field.encode(getter.apply(value), into); }

    public interface Function6<T1, T2, T3, T4, T5, T6, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6);
    }

    public interface P1<O, F1> {
        MapCodec<O> apply(Instance<O> instance, Function<F1, O> constructor);
    }

    public interface P6<O, F1, F2, F3, F4, F5, F6> {
        MapCodec<O> apply(Instance<O> instance, Function6<F1, F2, F3, F4, F5, F6, O> constructor);
    }

    public static final class Instance<O> {
        /**
         * Only groups of one and six fields exist here; DataFixerUpper has every size from one to
         * sixteen.
         */
        public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> f1) {
            return (instance, constructor) -> record(values -> constructor.apply((F1) values[0]), List.of(f1));
        }

        public <F1, F2, F3, F4, F5, F6> P6<O, F1, F2, F3, F4, F5, F6> group(
                RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3,
                RecordCodecBuilder<O, F4> f4, RecordCodecBuilder<O, F5> f5, RecordCodecBuilder<O, F6> f6) {
            return (instance, constructor) -> record(values -> constructor.apply((F1) values[0], (F2) values[1],
                    (F3) values[2], (F4) values[3], (F5) values[4], (F6) values[5]), List.of(f1, f2, f3, f4, f5, f6));
        }
    }
}
