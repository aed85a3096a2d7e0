/*
 * Thins out the animals placed when a chunk is first generated, but only in a world whose biome
 * source is a SnowyBiomeSource reporting isLarge(). Before spawnMobsForChunkGeneration runs, a
 * single random roll decides for the whole chunk whether the call is cancelled.
 */
package com.selritia.mixin;

import com.selritia.config.SelriTiaConfig;
import com.selritia.world.SnowyBiomeSource;

import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.ChunkGenerator;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(NaturalSpawner.class)
public abstract class NaturalSpawnerMixin {

    @Inject(method = "spawnMobsForChunkGeneration", at = @At("HEAD"), cancellable = true)
    private static void onSpawnMobsForChunkGeneration(ServerLevelAccessor level, Holder<Biome> biome, ChunkPos chunkPos, RandomSource random, CallbackInfo ci) {
        ChunkGenerator generator = level.getLevel().getChunkSource().getGenerator();
        if (generator.getBiomeSource() instanceof SnowyBiomeSource snowySource) {
            if (snowySource.isLarge()) {
                // The roll lies in the range 0 to below 100. So a setting of 25 cancels about one
                // chunk in four, 0 never cancels, and 100 always cancels.
                if (random.nextFloat() * 100.0f < SelriTiaConfig.current.animalReductionPercent) {
                    // Cancel animal spawn generation on this chunk entirely based on percentage chance
                    ci.cancel();
                }
            }
        }
    }
}
