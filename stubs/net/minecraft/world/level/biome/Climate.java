// Stand-in for Minecraft.
package net.minecraft.world.level.biome;

public final class Climate {
    public interface Sampler {
        /**
         * This stub returns a long, while Minecraft's sampler returns a TargetPoint.
         */
        long sample(int x, int y, int z);
    }
}
