/*
 * Generates overworld-shaped biome layouts in which warm and temperate biomes are swapped for cold
 * ones. The constructor resolves the vanilla overworld multi-noise parameter preset once and
 * builds a delegate source from it. getNoiseBiome asks that delegate for a biome, maps its
 * registry key through mapToSnowy, and resolves the replacement from the biome lookup. The codec
 * rebuilds instances from RegistryOps lookups plus an optional large flag, and
 * collectPossibleBiomes reports the fixed set of biomes the mapping yields.
 */
package com.selritia.world;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.RegistryOps;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.biome.MultiNoiseBiomeSourceParameterList;
import net.minecraft.world.level.biome.MultiNoiseBiomeSourceParameterLists;

public class SnowyBiomeSource extends BiomeSource {
    /**
     * Only large is read from or written to data, and it defaults to false when absent; both
     * lookups come from the RegistryOps context, so decoding needs registry-aware ops.
     */
    public static final MapCodec<SnowyBiomeSource> CODEC =
            RecordCodecBuilder.mapCodec((instance) ->
                    instance.group(RegistryOps.retrieveGetter(Registries.MULTI_NOISE_BIOME_SOURCE_PARAMETER_LIST), RegistryOps.retrieveGetter(Registries.BIOME),
                            Codec.BOOL.fieldOf("large").orElse(false).forGetter((biomeSource) -> biomeSource.large)).apply(instance, SnowyBiomeSource::new));

    private final HolderGetter<MultiNoiseBiomeSourceParameterList> parameterListLookup;
    private final HolderGetter<Biome> biomeLookup;
    /**
     * When true, getNoiseBiome halves the horizontal sampling coordinates, which stretches every
     * biome to twice its width.
     */
    private final boolean large;
    /**
     * Built in the constructor and reused for every sample; it alone decides placement, while this
     * class only renames its results.
     */
    private final MultiNoiseBiomeSource delegate;

    public SnowyBiomeSource(HolderGetter<MultiNoiseBiomeSourceParameterList> parameterListLookup, HolderGetter<Biome> biomeLookup, boolean large) {
        this.parameterListLookup = parameterListLookup;
        this.biomeLookup = biomeLookup;
        this.large = large;

        // getOrThrow throws if the overworld preset is not registered, so construction and codec
        // decoding fail rather than leaving the delegate unset.
        Holder.Reference<MultiNoiseBiomeSourceParameterList> parameterList = parameterListLookup.getOrThrow(MultiNoiseBiomeSourceParameterLists.OVERWORLD);
        this.delegate = MultiNoiseBiomeSource.createFromPreset(parameterList);
    }

    public HolderGetter<MultiNoiseBiomeSourceParameterList> getParameterListLookup() {
        return this.parameterListLookup;
    }

    public HolderGetter<Biome> getBiomeLookup() {
        return this.biomeLookup;
    }

    public boolean isLarge() {
        return this.large;
    }

    @Override
    protected MapCodec<? extends BiomeSource> codec() {
        return CODEC;
    }

    @Override
    public Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler sampler) {
        // Large biomes sample the overworld preset at half the horizontal coordinates.
        int sampleX = this.large ? x >> 1 : x;
        // The arithmetic shift floors, so x = 5 samples 2 and x = -3 samples -2, letting each
        // sampled position serve two adjacent coordinates per horizontal axis.
        int sampleZ = this.large ? z >> 1 : z;

        Holder<Biome> original = this.delegate.getNoiseBiome(sampleX, y, sampleZ, sampler);
        // Holders with no registry key skip the mapping and are returned unchanged.
        ResourceKey<Biome> key = original.unwrapKey().orElse(null);
        if (key != null) {
            ResourceKey<Biome> snowyKey = mapToSnowy(key);
            // Throws if the mapped biome is missing from the lookup; for example, a DESERT sample
            // becomes the SNOWY_PLAINS holder.
            return this.biomeLookup.getOrThrow(snowyKey);
        }
        return original;
    }

    @Override
    protected Stream<Holder<Biome>> collectPossibleBiomes() {
        // Includes every replacement mapToSnowy returns, plus keys it passes through unchanged
        // such as the cave biomes, MUSHROOM_FIELDS and PALE_GARDEN.
        return Stream.of(
                        Biomes.SNOWY_PLAINS,
                        Biomes.ICE_SPIKES,
                        Biomes.SNOWY_TAIGA,
                        Biomes.GROVE,
                        Biomes.SNOWY_SLOPES,
                        Biomes.FROZEN_PEAKS,
                        Biomes.JAGGED_PEAKS,
                        Biomes.FROZEN_RIVER,
                        Biomes.FROZEN_OCEAN,
                        Biomes.DEEP_FROZEN_OCEAN,
                        Biomes.SNOWY_BEACH,
                        Biomes.MUSHROOM_FIELDS,
                        Biomes.DRIPSTONE_CAVES,
                        Biomes.LUSH_CAVES,
                        Biomes.DEEP_DARK,
                        Biomes.PALE_GARDEN)
                .map(this.biomeLookup::getOrThrow);
    }

    /**
     * Compares keys by reference against the Biomes constants and returns the replacement for the
     * first group containing the key, e.g. BADLANDS gives ICE_SPIKES and CHERRY_GROVE gives GROVE.
     */
    private ResourceKey<Biome> mapToSnowy(ResourceKey<Biome> original) {
        if (original == Biomes.WARM_OCEAN || original == Biomes.LUKEWARM_OCEAN || original == Biomes.OCEAN || original == Biomes.COLD_OCEAN) {
            return Biomes.FROZEN_OCEAN;
        } else if (original == Biomes.DEEP_LUKEWARM_OCEAN || original == Biomes.DEEP_OCEAN || original == Biomes.DEEP_COLD_OCEAN) {
            return Biomes.DEEP_FROZEN_OCEAN;
        } else if (original == Biomes.BEACH || original == Biomes.STONY_SHORE) {
            return Biomes.SNOWY_BEACH;
        } else if (original == Biomes.RIVER) {
            return Biomes.FROZEN_RIVER;
        } else if (original == Biomes.PLAINS || original == Biomes.SUNFLOWER_PLAINS || original == Biomes.MEADOW || original == Biomes.DESERT ||
                   original == Biomes.SAVANNA || original == Biomes.SAVANNA_PLATEAU || original == Biomes.WINDSWEPT_SAVANNA ||
                   original == Biomes.SWAMP || original == Biomes.MANGROVE_SWAMP) {
            return Biomes.SNOWY_PLAINS;
        } else if (original == Biomes.BADLANDS || original == Biomes.WOODED_BADLANDS || original == Biomes.ERODED_BADLANDS) {
            return Biomes.ICE_SPIKES;
        } else if (original == Biomes.FOREST || original == Biomes.FLOWER_FOREST || original == Biomes.BIRCH_FOREST ||
                   original == Biomes.OLD_GROWTH_BIRCH_FOREST || original == Biomes.DARK_FOREST || original == Biomes.TAIGA ||
                   original == Biomes.OLD_GROWTH_PINE_TAIGA || original == Biomes.OLD_GROWTH_SPRUCE_TAIGA ||
                   original == Biomes.SPARSE_JUNGLE || original == Biomes.JUNGLE || original == Biomes.BAMBOO_JUNGLE) {
            return Biomes.SNOWY_TAIGA;
        } else if (original == Biomes.CHERRY_GROVE) {
            return Biomes.GROVE;
        } else if (original == Biomes.STONY_PEAKS || original == Biomes.WINDSWEPT_HILLS ||
                   original == Biomes.WINDSWEPT_GRAVELLY_HILLS || original == Biomes.WINDSWEPT_FOREST) {
            return Biomes.SNOWY_SLOPES;
        }
        // Keys outside every group, such as DEEP_DARK or an already cold biome like SNOWY_TAIGA,
        // are returned unchanged.
        return original;
    }
}
