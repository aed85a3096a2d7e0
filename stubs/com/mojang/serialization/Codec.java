// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import java.util.Map;

public interface Codec<A> {
    Codec<Boolean> BOOL = (ops, input) -> (Boolean) input;

    A decode(DynamicOps<?> ops, Object input);

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>() {
            public A decode(DynamicOps<?> ops, Map<String, ?> input) {
                if (!input.containsKey(name)) throw new IllegalArgumentException("No key " + name);
                return Codec.this.decode(ops, input.get(name));
            }

            public Map<String, Object> encode(A value, DynamicOps<?> ops, Map<String, Object> prefix) {
                prefix.put(name, value);
                return prefix;
            }
        };
    }
}
