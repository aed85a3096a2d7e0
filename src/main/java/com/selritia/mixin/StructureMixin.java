/*
 * Cuts down a fixed set of structures in a world whose biome source is a SnowyBiomeSource
 * reporting isLarge(). Before Structure.findValidGenerationPoint runs, it looks up this
 * structure's registry id. For a matching path, a roll against structureReductionPercent returns
 * an empty result, so no generation point is found at that spot.
 */
package com.selritia.mixin;

import com.selritia.config.SelriTiaConfig;
import com.selritia.world.SnowyBiomeSource;

import java.util.Optional;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.Structure;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Structure.class)
public abstract class StructureMixin {

    @Inject(method = "findValidGenerationPoint", at = @At("HEAD"), cancellable = true)
    private void onFindValidGenerationPoint(Structure.GenerationContext context, CallbackInfoReturnable<Optional<Structure.GenerationStub>> cir) {
        ChunkGenerator generator = context.chunkGenerator();
        if (generator.getBiomeSource() instanceof SnowyBiomeSource snowySource) {
            if (snowySource.isLarge()) {
                Registry<Structure> registry = context.registryAccess().lookupOrThrow(Registries.STRUCTURE);
                // The double cast lets the mixin pass itself as the Structure it is merged into. A
                // null key from an unregistered instance leaves the structure untouched.
                Identifier structureId = registry.getKey((Structure)(Object)this);
                
                if (structureId != null) {
                    String path = structureId.getPath();
                    
                    // Villages, igloos, pyramids and trail ruins are subject to reduction
                    if (path.contains("village") || path.equals("igloo") || path.equals("desert_pyramid") || path.equals("jungle_pyramid") || path.equals("trail_ruins")) {
                        // Check random roll against percentage config
                        if (context.random().nextFloat() * 100.0f < SelriTiaConfig.current.structureReductionPercent) {
                            // With a setting of 100, every matching structure loses its generation
                            // point; with 0, none does.
                            cir.setReturnValue(Optional.empty());
                        }
                    }
                }
            }
        }
    }
}
