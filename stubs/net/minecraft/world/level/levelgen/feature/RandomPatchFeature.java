// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.feature;

public class RandomPatchFeature extends Feature<String> {
}
