// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public record ChunkPos(int x, int z) {
    public BlockPos getWorldPosition() { return new BlockPos(x << 4, 0, z << 4); }
}
