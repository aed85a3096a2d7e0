// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure;

import java.util.Optional;
import net.minecraft.core.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class Structure {
    /**
     * Always succeeds at the chunk corner, while Minecraft checks biome and terrain.
     */
    public Optional<GenerationStub> findValidGenerationPoint(GenerationContext context) { return Optional.of(new GenerationStub(context.chunkPos().getWorldPosition())); }

    public record GenerationContext(RegistryAccess registryAccess, ChunkGenerator chunkGenerator, RandomSource random, ChunkPos chunkPos) {
    }

    public record GenerationStub(BlockPos position) {
    }
}
