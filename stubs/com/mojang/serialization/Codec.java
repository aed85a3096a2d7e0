// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import java.util.*;

public interface Codec<A> {
    Codec<Boolean> BOOL = (ops, input) -> (Boolean) Objects.requireNonNull(input);

    /**
     * Returns the value and throws on bad input, where DataFixerUpper's decode gives a DataResult.
     */
    A decode(DynamicOps<?> ops, Object input);

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>() {
            public A decode(DynamicOps<?> ops, Map<String, ?> input) { return Codec.this.decode(ops, input.get(name)); }

            public Map<String, Object> encode(A value, DynamicOps<?> ops, Map<String, Object> prefix) {
                prefix.put(name, value);
                return prefix;
            }
        };
    }
}
