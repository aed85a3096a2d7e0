// Stand-in for Minecraft.
package net.minecraft.world.level.biome;

import com.mojang.serialization.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public abstract class BiomeSource {
    public static final Codec<BiomeSource> CODEC = (ops, input) -> {
        Map<String, ?> fields = (Map<String, ?>) input;
        return BuiltInRegistries.BIOME_SOURCE.getValue(Identifier.parse((String) fields.get("type"))).decode(ops, fields);
    };

    protected abstract MapCodec<? extends BiomeSource> codec();

    protected abstract Stream<Holder<Biome>> collectPossibleBiomes();

    public abstract Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler sampler);

    /**
     * Collects the biomes again on every call, where Minecraft memoizes the set.
     */
    public Set<Holder<Biome>> possibleBiomes() { return collectPossibleBiomes().collect(Collectors.toSet()); }
}
