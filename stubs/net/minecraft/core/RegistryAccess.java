// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.List;
import net.minecraft.resources.ResourceKey;

public record RegistryAccess(List<Registry<?>> registries) {
    public <E> Registry<E> lookupOrThrow(ResourceKey<? extends Registry<E>> key) {
        // A missing registry throws NoSuchElementException here, unlike Minecraft's
        // IllegalStateException.
        return (Registry<E>) registries.stream().filter(registry -> registry.key() == key).findFirst().orElseThrow();
    }
}
