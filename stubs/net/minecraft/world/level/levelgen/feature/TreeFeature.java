// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.feature;

public class TreeFeature extends Feature<String> {
}
