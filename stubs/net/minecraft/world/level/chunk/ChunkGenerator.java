// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.levelgen.structure.Structure;

public record ChunkGenerator(BiomeSource getBiomeSource) {
    // A chunk as the game generates it: biome (from the stand-in's climate noise), structures, placed features, then first mobs.
    public void generate(ServerLevel level, ChunkPos chunk, RandomSource random) {
        Holder<Biome> biome = getBiomeSource.getNoiseBiome(chunk.x() * 4, 64, chunk.z() * 4, (x, y, z) -> x * 7L + z * 3L);
        level.biomes().add(biome.unwrapKey().get().location().toString());
        RegistryAccess registries = level.registryAccess();
        registries.lookupOrThrow(Registries.STRUCTURE).listElements().forEach(structure -> structure.value()
                .findValidGenerationPoint(new Structure.GenerationContext(registries, this, random, chunk)).ifPresent(stub -> level.structures().add(structure.key().location().toString())));
        registries.lookupOrThrow(Registries.PLACED_FEATURE).listElements().forEach(feature -> feature.value().place(level, this, random, chunk.getWorldPosition()));
        NaturalSpawner.spawnMobsForChunkGeneration(level, biome, chunk, random);
    }
}
