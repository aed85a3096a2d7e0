// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.resources.*;

public record Registry<T>(ResourceKey<? extends Registry<T>> key, Map<Identifier, Holder.Reference<T>> byId) implements HolderGetter<T> {
    public Registry(ResourceKey<? extends Registry<T>> key) { this(key, new LinkedHashMap<>()); }

    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        // A second value under the same id replaces the first, while the game's registry throws on
        // duplicate keys.
        registry.byId.put(id, new Holder.Reference<>(ResourceKey.create(registry.key, id), value));
        return value;
    }

    public Identifier getKey(T value) { return listElements().filter(holder -> holder.value() == value).map(holder -> holder.key().location()).findFirst().orElse(null); }
    public T getValue(Identifier id) { return byId.containsKey(id) ? byId.get(id).value() : null; }
    public Holder.Reference<T> getOrThrow(ResourceKey<T> key) { return Optional.ofNullable(byId.get(key.location())).orElseThrow(); }
    public Stream<Holder.Reference<T>> listElements() { return byId.values().stream(); }
}
