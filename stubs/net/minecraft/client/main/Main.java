// Stand-in for Minecraft's client main: makes a world from a preset, generates chunks, opens the mod's config screen.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.util.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.RegistryAccess;
import net.minecraft.data.registries.VanillaRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class Main {
    public static void main(String[] args) throws Exception {
        // Reads a preset name from the first argument, defaulting to only_large_snow, while the
        // game's Main parses named launch options and starts the full client.
        Identifier preset = Identifier.fromNamespaceAndPath("only_snow", args.length > 0 ? args[0] : "only_large_snow");
        RegistryAccess registries = VanillaRegistries.createLookup();
        ChunkGenerator generator = ChunkGenerator.overworld(preset, registries);
        ServerLevel level = new ServerLevel(generator, registries);
        Random random = new Random(42);
        for (int i = 0; i < 36; i++) {
            generator.generate(level, new ChunkPos(i % 6, i / 6), random::nextFloat);
        }
        System.out.println(preset + ": of 36 chunks, how many got each");
        for (List<?> got : List.of(level.biomes(), level.structures(), level.placedFeatures())) {
            new TreeSet<>(got).forEach(name -> System.out.println(name + ": " + Collections.frequency(got, name)));
        }
        System.out.println("first mobs: " + level.chunksWithMobs().size());
        Minecraft minecraft = new Minecraft();
        minecraft.setScreen(FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(null));
        minecraft.screen.extractRenderState(new GuiGraphicsExtractor(), 0, 0, 0);
    }
}
