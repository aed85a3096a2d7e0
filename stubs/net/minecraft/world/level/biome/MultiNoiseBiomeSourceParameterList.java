// Stand-in for Minecraft.
package net.minecraft.world.level.biome;

import java.util.List;
import net.minecraft.core.Holder;

/**
 * Holds bare biomes, without Minecraft's climate parameters.
 */
public record MultiNoiseBiomeSourceParameterList(List<Holder<Biome>> biomes) {
}
