package com.selritia.world;

import static org.junit.jupiter.api.Assertions.*;

import com.selritia.config.SelriTiaConfig;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.registries.VanillaRegistries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.presets.WorldPreset;
import net.minecraft.world.level.levelgen.structure.Structure;
import org.junit.jupiter.api.Test;

class SnowyWorldTest {
    private final RegistryAccess registries = VanillaRegistries.createLookup();
    private final RegistryOps<Object> ops = RegistryOps.create(registries);

    private BiomeSource preset(String name) throws Exception {
        return WorldPreset.overworldBiomeSource(Identifier.parse("only_snow:" + name), ops);
    }

    /** A chunk generated with every percentage and every roll at the given values. */
    private ServerLevel chunk(BiomeSource source, float percent, float roll) {
        SelriTiaConfig.current.structureReductionPercent = SelriTiaConfig.current.treeReductionPercent = SelriTiaConfig.current.animalReductionPercent = percent;
        ServerLevel level = new ServerLevel(new ChunkGenerator(source), registries);
        level.getChunkSource().getGenerator().generate(level, new ChunkPos(1, 2), () -> roll);
        return level;
    }

    @Test
    void largePresetGeneratesSnowyBiomes() throws Exception {
        BiomeSource source = preset("only_large_snow");
        for (int x = -99; x < 99; x++) {
            assertTrue(source.possibleBiomes().contains(source.getNoiseBiome(x, 64, 0, (sx, sy, sz) -> sx)));
        }
        assertEquals(11, source.possibleBiomes().size());
    }

    @Test
    void codecAndBiomeRules() throws Exception {
        SnowyBiomeSource large = (SnowyBiomeSource) preset("only_large_snow");
        SnowyBiomeSource small = (SnowyBiomeSource) preset("only_snow");
        assertTrue(large.isLarge() && !small.isLarge());
        assertEquals(Map.of("large", true), SnowyBiomeSource.CODEC.encode(large, ops, new HashMap<>()));
        Registry<Biome> biomes = registries.lookupOrThrow(Registries.BIOME);
        List<?> overworld = biomes.listElements().toList();
        // Plains at (3, -2), forest at (0, 0), frozen peaks elsewhere.
        Climate.Sampler sampler = (x, y, z) -> overworld.indexOf(biomes.getOrThrow(x == 3 && z == -2 ? Biomes.PLAINS : x == 0 && z == 0 ? Biomes.FOREST : Biomes.FROZEN_PEAKS));
        assertEquals(biomes.getOrThrow(Biomes.SNOWY_PLAINS), large.getNoiseBiome(7, 64, -3, sampler));
        assertEquals(biomes.getOrThrow(Biomes.FROZEN_PEAKS), small.getNoiseBiome(7, 64, -3, sampler));
        assertEquals(biomes.getOrThrow(Biomes.SNOWY_TAIGA), small.getNoiseBiome(0, 64, 0, sampler));
    }

    @Test
    void listedStructuresAreDroppedBelowTheRoll() throws Exception {
        assertEquals(List.of("minecraft:pillager_outpost", "minecraft:mineshaft"), chunk(preset("only_large_snow"), 50, 0.4F).structures());
    }

    @Test
    void treesAndPlantsAreSkippedBelowTheRoll() throws Exception {
        assertEquals(List.of("ore_iron"), chunk(preset("only_large_snow"), 50, 0.4F).placedFeatures());
    }

    @Test
    void firstMobsAreCancelledBelowTheRoll() throws Exception {
        assertEquals(List.of(), chunk(preset("only_large_snow"), 50, 0.4F).chunksWithMobs());
    }

    @Test
    void nothingIsThinnedAtTheRollOrOutsideLargeSnowyWorlds() throws Exception {
        BiomeSource multiNoise = MultiNoiseBiomeSource.createFromPreset(
                registries.lookupOrThrow(Registries.MULTI_NOISE_BIOME_SOURCE_PARAMETER_LIST).getOrThrow(MultiNoiseBiomeSourceParameterLists.OVERWORLD));
        for (ServerLevel level : List.of(chunk(preset("only_large_snow"), 50, 0.5F), chunk(preset("only_snow"), 100, 0), chunk(multiNoise, 100, 0))) {
            assertEquals(List.of(8, 4, 1), List.of(level.structures().size(), level.placedFeatures().size(), level.chunksWithMobs().size()));
        }
        Structure unregistered = new Structure();
        assertTrue(unregistered.findValidGenerationPoint(new Structure.GenerationContext(registries, new ChunkGenerator(preset("only_large_snow")), () -> 0, new ChunkPos(0, 0))).isPresent());
    }
}
