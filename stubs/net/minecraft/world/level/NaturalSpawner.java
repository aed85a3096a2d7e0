// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.Biome;

public final class NaturalSpawner {
    /**
     * Only records the chunk here; Minecraft spawns the mobs.
     */
    public static void spawnMobsForChunkGeneration(ServerLevelAccessor level, Holder<Biome> biome, ChunkPos chunkPos, RandomSource random) { level.getLevel().chunksWithMobs().add(chunkPos); }
}
