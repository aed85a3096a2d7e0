// Stand-in for Minecraft.
package net.minecraft.resources;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.*;

public record RegistryOps<T>(RegistryAccess registries) implements DynamicOps<T> {
    public static <O, E> RecordCodecBuilder<O, HolderGetter<E>> retrieveGetter(ResourceKey<? extends Registry<E>> key) {
        // Other ops throw on the cast, while the game's version returns an error result instead.
        MapCodec<HolderGetter<E>> codec = (ops, input) -> ((RegistryOps<?>) ops).registries.lookupOrThrow(key);
        return codec.forGetter(source -> null);
    }
}
