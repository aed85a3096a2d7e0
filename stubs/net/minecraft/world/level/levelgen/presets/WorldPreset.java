// Stand-in for Minecraft's WorldPreset, read from the data on the class path.
package net.minecraft.world.level.levelgen.presets;

import com.google.gson.Gson;
import java.io.*;
import java.util.Map;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.BiomeSource;

public final class WorldPreset {
    public static BiomeSource overworldBiomeSource(Identifier id, RegistryOps<?> ops) throws IOException {
        String path = "data/" + id.getNamespace() + "/worldgen/world_preset/" + id.getPath() + ".json";
        try (Reader reader = new InputStreamReader(ClassLoader.getSystemResource(path).openStream())) {
            Map<?, ?> dimensions = (Map<?, ?>) new Gson().fromJson(reader, Map.class).get("dimensions");
            Map<?, ?> generator = (Map<?, ?>) ((Map<?, ?>) dimensions.get("minecraft:overworld")).get("generator");
            return BiomeSource.CODEC.decode(ops, generator.get("biome_source"));
        }
    }
}
