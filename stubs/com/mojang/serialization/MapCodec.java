// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Map;
import java.util.function.Function;

public interface MapCodec<A> {
    A decode(DynamicOps<?> ops, Map<String, ?> input);
    /**
     * Writes nothing by default, where a DataFixerUpper MapCodec encodes its value into the
     * prefix.
     */
    default Map<String, Object> encode(A value, DynamicOps<?> ops, Map<String, Object> prefix) { return prefix; }

    default MapCodec<A> orElse(A defaultValue) {
        return new MapCodec<>() {
            public A decode(DynamicOps<?> ops, Map<String, ?> input) {
                try { return MapCodec.this.decode(ops, input); } catch (RuntimeException e) { return defaultValue; }
            }

            public Map<String, Object> encode(A value, DynamicOps<?> ops, Map<String, Object> prefix) { return MapCodec.this.encode(value, ops, prefix); }
        };
    }

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(getter, this); }
}
