// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.ChunkGenerator;

// Keeps what generation put in it: each chunk's biome, the structures started, the features placed, the chunks given their first mobs.
public record ServerLevel(ServerChunkCache getChunkSource, RegistryAccess registryAccess, List<String> biomes, List<String> structures, List<String> placedFeatures,
        List<ChunkPos> chunksWithMobs) implements WorldGenLevel {
    public ServerLevel(ChunkGenerator generator, RegistryAccess registries) { this(new ServerChunkCache(generator), registries, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>()); }
    public ServerLevel getLevel() { return this; }
}
