// Stand-in for Minecraft's VanillaRegistries: the vanilla data a world needs.
package net.minecraft.data.registries;

import java.lang.reflect.Field;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.Structure;

public final class VanillaRegistries {
    public static RegistryAccess createLookup() {
        Registry<Biome> biomes = new Registry<>(Registries.BIOME);
        // The overworld picks from every key in Biomes.
        for (Field field : Biomes.class.getFields()) {
            // Each biome is a bare Biome, lacking the climate, effects and features the game's
            // biomes carry.
            Registry.register(biomes, Identifier.withDefaultNamespace(field.getName().toLowerCase(Locale.ROOT)), new Biome());
        }
        Registry<MultiNoiseBiomeSourceParameterList> parameterLists = new Registry<>(Registries.MULTI_NOISE_BIOME_SOURCE_PARAMETER_LIST);
        Registry.register(parameterLists, MultiNoiseBiomeSourceParameterLists.OVERWORLD.location(),
                new MultiNoiseBiomeSourceParameterList(biomes.listElements().<Holder<Biome>>map(holder -> holder).toList()));
        Registry<Structure> structures = new Registry<>(Registries.STRUCTURE);
        // Only these eight structures, and the four features below, exist here, while the game's
        // lookup holds every vanilla structure and feature.
        List.of("village_plains", "village_snowy", "igloo", "desert_pyramid", "jungle_pyramid", "trail_ruins", "pillager_outpost", "mineshaft")
                .forEach(name -> Registry.register(structures, Identifier.withDefaultNamespace(name), new Structure()));
        Registry<PlacedFeature> features = new Registry<>(Registries.PLACED_FEATURE);
        List<Feature<String>> kinds = List.of(new TreeFeature(), new TreeFeature(), new RandomPatchFeature(), new OreFeature());
        List<String> names = List.of("oak", "spruce", "flower_default", "ore_iron");
        for (int i = 0; i < 4; i++) {
            Registry.register(features, Identifier.withDefaultNamespace(names.get(i)), new PlacedFeature(new Holder.Direct<>(new ConfiguredFeature<>(kinds.get(i), names.get(i)))));
        }
        return new RegistryAccess(List.of(biomes, parameterLists, structures, features));
    }
}
