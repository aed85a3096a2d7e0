// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.ChunkGenerator;

// Keeps what generation put in it; it is also its own chunk source.
public record ServerLevel(ChunkGenerator getGenerator, RegistryAccess registryAccess, List<String> biomes, List<String> structures, List<String> placedFeatures,
        List<ChunkPos> chunksWithMobs) implements WorldGenLevel {
    public ServerLevel(ChunkGenerator generator, RegistryAccess registries) { this(generator, registries, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>()); }
    public ServerLevel getChunkSource() { return this; }
    public ServerLevel getLevel() { return this; }
}
