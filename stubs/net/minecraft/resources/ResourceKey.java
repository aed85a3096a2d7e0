// Stand-in for Minecraft.
package net.minecraft.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;

// Interned by id, so that keys compare with ==; the registry's name is not kept.
public record ResourceKey<T>(Identifier location) {
    private static final Map<Identifier, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();

    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return (ResourceKey<T>) VALUES.computeIfAbsent(location, ResourceKey::new); }
    public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier location) { return create(null, location); }
}
