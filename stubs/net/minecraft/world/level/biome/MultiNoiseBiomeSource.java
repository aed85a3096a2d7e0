// Stand-in for Minecraft.
package net.minecraft.world.level.biome;

import com.mojang.serialization.MapCodec;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.core.Holder;

public class MultiNoiseBiomeSource extends BiomeSource {
    private final List<Holder<Biome>> biomes;

    private MultiNoiseBiomeSource(List<Holder<Biome>> biomes) { this.biomes = biomes; }
    public static MultiNoiseBiomeSource createFromPreset(Holder<MultiNoiseBiomeSourceParameterList> preset) { return new MultiNoiseBiomeSource(preset.value().biomes()); }
    /**
     * Throws here, while Minecraft returns its map codec.
     */
    protected MapCodec<? extends BiomeSource> codec() { throw new UnsupportedOperationException(); }
    protected Stream<Holder<Biome>> collectPossibleBiomes() { return biomes.stream(); }

    // Picks the biome at the sample modulo the list's size.
    public Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler sampler) { return biomes.get((int) Math.floorMod(sampler.sample(x, y, z), (long) biomes.size())); }
}
