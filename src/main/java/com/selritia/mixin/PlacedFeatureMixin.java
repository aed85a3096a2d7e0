/*
 * Skips some vegetation placements in a world whose biome source is a SnowyBiomeSource reporting
 * isLarge(). At the head of PlacedFeature.place, it reads the class name of the underlying
 * feature. When that name contains one of the listed words, a roll against treeReductionPercent
 * can end the call early.
 */
package com.selritia.mixin;

import com.selritia.config.SelriTiaConfig;
import com.selritia.world.SnowyBiomeSource;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PlacedFeature.class)
public abstract class PlacedFeatureMixin {

    @Shadow private Holder<ConfiguredFeature<?, ?>> feature;

    @Inject(method = "place", at = @At("HEAD"), cancellable = true)
    private void onPlace(WorldGenLevel world, ChunkGenerator generator, RandomSource random, BlockPos pos, CallbackInfoReturnable<Boolean> cir) {
        if (generator.getBiomeSource() instanceof SnowyBiomeSource snowySource) {
            if (snowySource.isLarge()) {
                // This matches on the simple Java class name of the feature, not on its registry
                // id. So any feature class whose name contains a keyword is affected, including
                // classes from other mods.
                String name = feature.value().feature().getClass().getSimpleName();
                
                // Intercept tree and vegetation placed features, matched by feature class name
                if (name.contains("Tree") || name.contains("Flower") || name.contains("Patch") || name.contains("Spike") || name.contains("Mushroom") || name.contains("Bush") || name.contains("Vegetation")) {
                    // Cancel this placement based on the configured percentage chance
                    if (random.nextFloat() * 100.0f < SelriTiaConfig.current.treeReductionPercent) {
                        // Setting a return value cancels the method and returns true, as if the
                        // placement had succeeded, even though nothing was placed.
                        cir.setReturnValue(true);
                    }
                }
            }
        }
    }
}
