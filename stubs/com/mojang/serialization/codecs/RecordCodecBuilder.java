// Stand-in for DataFixerUpper.
package com.mojang.serialization.codecs;

import com.mojang.serialization.*;
import java.util.Map;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(Function<O, F> getter, MapCodec<F> codec) {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) { return builder.apply(new Instance<>()).codec; }
    private Map<String, Object> encode(O value, DynamicOps<?> ops, Map<String, Object> prefix) { return codec.encode(getter.apply(value), ops, prefix); }

    public static final class Instance<O> {
        /**
         * Only groups of three exist here, while DataFixerUpper's Instance offers groups of one to
         * sixteen.
         */
        public <F1, F2, F3> P3<O, F1, F2, F3> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) { return new P3<>(f1, f2, f3); }
    }

    public interface Function3<T1, T2, T3, R> {
        R apply(T1 t1, T2 t2, T3 t3);
    }

    public record P3<O, F1, F2, F3>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<F1, F2, F3, O> constructor) {
            return new RecordCodecBuilder<>(value -> value, new MapCodec<O>() {
                public O decode(DynamicOps<?> ops, Map<String, ?> input) { return constructor.apply(f1.codec.decode(ops, input), f2.codec.decode(ops, input), f3.codec.decode(ops, input)); }
                public Map<String, Object> encode(O value, DynamicOps<?> ops, Map<String, Object> prefix) { return f3.encode(value, ops, f2.encode(value, ops, f1.encode(value, ops, prefix))); }
            });
        }
    }
}
