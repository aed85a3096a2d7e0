// Stand-in for Minecraft.
package net.minecraft.core.registries;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.Registry;
import net.minecraft.world.level.biome.BiomeSource;

public final class BuiltInRegistries {
    /**
     * Starts empty, without the game's own biome source codecs.
     */
    public static final Registry<MapCodec<? extends BiomeSource>> BIOME_SOURCE = new Registry<>(Registries.key("worldgen/biome_source"));
}
