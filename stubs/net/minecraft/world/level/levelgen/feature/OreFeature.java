// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.feature;

public class OreFeature extends Feature<String> {
}
