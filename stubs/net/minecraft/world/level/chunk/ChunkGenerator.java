// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;

import com.google.gson.Gson;
import java.io.*;
import java.util.Map;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.levelgen.structure.Structure;

public record ChunkGenerator(BiomeSource getBiomeSource) {
    // A preset's overworld, its biome source decoded by the codec its type names.
    public static ChunkGenerator overworld(Identifier preset, RegistryAccess registries) throws IOException {
        String path = "data/" + preset.getNamespace() + "/worldgen/world_preset/" + preset.getPath() + ".json";
        try (Reader reader = new InputStreamReader(ClassLoader.getSystemResource(path).openStream())) {
            Map<?, ?> dimensions = (Map<?, ?>) new Gson().fromJson(reader, Map.class).get("dimensions");
            Map<?, ?> generator = (Map<?, ?>) ((Map<?, ?>) dimensions.get("minecraft:overworld")).get("generator");
            return new ChunkGenerator(BiomeSource.CODEC.decode(new RegistryOps<>(registries), generator.get("biome_source")));
        }
    }

    // A chunk as the game generates it: biome, structures, placed features, then first mobs.
    public void generate(ServerLevel level, ChunkPos chunk, RandomSource random) {
        // One biome per chunk from a fixed sampler, not Minecraft's climate noise.
        Holder<Biome> biome = getBiomeSource.getNoiseBiome(chunk.x() * 4, 64, chunk.z() * 4, (x, y, z) -> x * 7L + z * 3L);
        level.biomes().add(biome.unwrapKey().get().location().toString());
        RegistryAccess registries = level.registryAccess();
        registries.lookupOrThrow(Registries.STRUCTURE).listElements().forEach(structure -> structure.value()
                .findValidGenerationPoint(new Structure.GenerationContext(registries, this, random, chunk)).ifPresent(stub -> level.structures().add(structure.key().location().toString())));
        // Each placed feature runs once at the chunk corner, ignoring Minecraft's placement rules.
        registries.lookupOrThrow(Registries.PLACED_FEATURE).listElements().forEach(feature -> feature.value().place(level, this, random, chunk.getWorldPosition()));
        NaturalSpawner.spawnMobsForChunkGeneration(level, biome, chunk, random);
    }
}
