/*
 * Checks the mod against stub game classes: startup registration and config loading, the snowy
 * biome source, chunk thinning, the Mod Menu config screen, save copying and keyboard layouts.
 * Chunk tests call chunk, which puts one percentage in all three fields of SelriTiaConfig.current
 * and generates chunk (1, 2), then read what the ServerLevel recorded. Screen tests write the
 * config file, open the screen from the first modmenu entrypoint and press its buttons by index
 * through press.
 */
package com.selritia;

import static org.junit.jupiter.api.Assertions.*;

import com.selritia.config.SelriTiaConfig;
import com.selritia.world.SnowyBiomeSource;
import com.terraformersmc.modmenu.api.ModMenuApi;
import dev.isxander.controlify.screenop.keyboard.KeyboardLayoutManager;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.registries.VanillaRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.storage.LevelStorageSource;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import wily.legacy.client.LegacySaveCache;

class SelriTiaModTest {
    private static final Path CONFIG = Path.of("config/only_snow.json");
    /**
     * JUnit makes a new instance per test, so these are fresh each time, while
     * SelriTiaConfig.current and the config file carry over between tests.
     */
    private final RegistryAccess registries = VanillaRegistries.createLookup();
    private final Minecraft minecraft = new Minecraft();

    private ChunkGenerator preset(String name) throws Exception {
        return ChunkGenerator.overworld(Identifier.parse("only_snow:" + name), registries);
    }

    // A chunk with every percentage and roll at these values.
    private ServerLevel chunk(ChunkGenerator generator, float percent, float roll) {
        SelriTiaConfig.current.structureReductionPercent = SelriTiaConfig.current.treeReductionPercent = SelriTiaConfig.current.animalReductionPercent = percent;
        ServerLevel level = new ServerLevel(generator, registries);
        generator.generate(level, new ChunkPos(1, 2), () -> roll);
        return level;
    }

    private void openConfigScreen(String config) throws Exception {
        Files.writeString(CONFIG, config);
        minecraft.setScreen(FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(null));
    }

    // The label, or null once the press closed the screen.
    private String press(int button) {
        // Indices follow the screen's widget order: 0 to 2 are the three percentages, 3 closes and
        // saves, and 4 closes without saving, as the screen tests show.
        minecraft.screen.children().get(button).onPress();
        return minecraft.screen == null ? null : minecraft.screen.children().get(button).getMessage().getString();
    }

    @Test
    void loaderRegistersTheBiomeSourceAndConfigLoads() throws Exception {
        // The stub registry starts empty, so this holds only if the codec was registered before
        // the test, for instance by the main entrypoints that LoaderAgent runs.
        assertSame(SnowyBiomeSource.CODEC, BuiltInRegistries.BIOME_SOURCE.getValue(Identifier.parse("only_snow:snowy_biome_source")));
        Files.writeString(CONFIG, "{\"animalReductionPercent\":30}");
        SelriTiaConfig.load();
        assertEquals(30F, SelriTiaConfig.current.animalReductionPercent);
    }

    @Test
    void largePresetGeneratesSnowyBiomes() throws Exception {
        BiomeSource source = preset("only_large_snow").getBiomeSource();
        // There are 198 positions, from -99 to 98, and whatever biome each yields must be one of
        // the sixteen the source declares possible.
        for (int x = -99; x < 99; x++) {
            assertTrue(source.possibleBiomes().contains(source.getNoiseBiome(x, 64, 0, (sx, sy, sz) -> sx)));
        }
        assertEquals(16, source.possibleBiomes().size());
    }

    @Test
    void codecAndBiomeRules() throws Exception {
        SnowyBiomeSource large = (SnowyBiomeSource) preset("only_large_snow").getBiomeSource();
        SnowyBiomeSource small = (SnowyBiomeSource) preset("only_snow").getBiomeSource();
        assertEquals(Map.of("large", true), SnowyBiomeSource.CODEC.encode(large, null, new HashMap<>()));
        Registry<Biome> biomes = registries.lookupOrThrow(Registries.BIOME);
        // The stub registry keeps insertion order, so the sampler below answers with a stable
        // index into this biome list.
        List<?> overworld = biomes.listElements().toList();
        Climate.Sampler plainsAt3AndMinus2 = (x, y, z) -> overworld.indexOf(biomes.getOrThrow(x == 3 && z == -2 ? Biomes.PLAINS : Biomes.FROZEN_PEAKS));
        // The climate gives plains only at (3, -2); queried at (7, -3), the large source returns
        // snowy plains and the small one frozen peaks.
        assertEquals(biomes.getOrThrow(Biomes.SNOWY_PLAINS), large.getNoiseBiome(7, 64, -3, plainsAt3AndMinus2));
        assertEquals(biomes.getOrThrow(Biomes.FROZEN_PEAKS), small.getNoiseBiome(7, 64, -3, plainsAt3AndMinus2));
    }

    @Test
    void listedStructuresAreDroppedBelowTheRoll() throws Exception {
        // Only two of the eight registered structures survive a 50 percent reduction with every
        // roll at 0.4.
        assertEquals(List.of("minecraft:pillager_outpost", "minecraft:mineshaft"), chunk(preset("only_large_snow"), 50, 0.4F).structures());
    }

    @Test
    void treesAndPlantsAreSkippedBelowTheRoll() throws Exception {
        // Of the four stub features, both trees and the flower patch are skipped and the ore
        // stays.
        assertEquals(List.of("ore_iron"), chunk(preset("only_large_snow"), 50, 0.4F).placedFeatures());
    }

    @Test
    void firstMobsAreCancelledBelowTheRoll() throws Exception {
        assertEquals(List.of(), chunk(preset("only_large_snow"), 50, 0.4F).chunksWithMobs());
    }

    @Test
    void nothingIsThinnedOutsideLargeSnowyWorlds() throws Exception {
        ChunkGenerator multiNoise = new ChunkGenerator(MultiNoiseBiomeSource.createFromPreset(
                registries.lookupOrThrow(Registries.MULTI_NOISE_BIOME_SOURCE_PARAMETER_LIST).getOrThrow(MultiNoiseBiomeSourceParameterLists.OVERWORLD)));
        // Even at 100 percent with rolls of 0, the counts 8, 4 and 1 mean every structure, every
        // feature and the first mobs come through.
        for (ServerLevel level : List.of(chunk(preset("only_snow"), 100, 0), chunk(multiNoise, 100, 0))) {
            assertEquals(List.of(8, 4, 1), List.of(level.structures().size(), level.placedFeatures().size(), level.chunksWithMobs().size()));
        }
        Structure unregistered = new Structure();
        // A Structure that is in no registry still gets a generation point in the large preset.
        assertTrue(unregistered.findValidGenerationPoint(new Structure.GenerationContext(registries, preset("only_large_snow"), () -> 0, new ChunkPos(0, 0))).isPresent());
    }

    @Test
    void configScreenCyclesAndSaves() throws Exception {
        openConfigScreen("{\"structureReductionPercent\":98}");
        // One press takes 98 to 100, and button 3 then closes the screen and saves.
        assertEquals("Structure Reduction: 100%", press(0));
        assertNull(press(3));
        // All three fields are written from current, and the two untouched ones keep their 50
        // default.
        assertEquals("{\"structureReductionPercent\":100.0,\"animalReductionPercent\":50.0,\"treeReductionPercent\":50.0}", Files.readString(CONFIG));
    }

    @Test
    void configScreenCancelWrapAndOffListValue() throws Exception {
        openConfigScreen("{\"animalReductionPercent\":30,\"treeReductionPercent\":100}");
        // One press takes 30 to 95, and trees at 100 wrap to 0.
        assertEquals("Animal Reduction: 95%", press(1));
        assertEquals("Tree/Vegetation Reduction: 0%", press(2));
        // Button 4 closes without saving: the file keeps the text written above, and current holds
        // 30, not the 95 shown.
        assertNull(press(4));
        assertEquals("{\"animalReductionPercent\":30,\"treeReductionPercent\":100}", Files.readString(CONFIG));
        assertEquals(30F, SelriTiaConfig.current.animalReductionPercent);
    }

    @Test
    void saveCopySkipsVoxyLockAndFailingFiles(@TempDir Path dir) throws Exception {
        for (String file : List.of("w/LOCK", "w/voxy/a", "w/r/a.mca", "w/r/.lock", "w/r/session.lock", "w/r/VOXY/a")) {
            Files.createDirectories(dir.resolve(file).getParent());
            Files.createFile(dir.resolve(file));
        }
        Files.createSymbolicLink(dir.resolve("w/r/broken"), dir.resolve("missing"));
        LegacySaveCache.copySaveBtwSources(new LevelStorageSource(dir).createAccess("w"), new LevelStorageSource(dir.resolve("to")), false);
        try (Stream<Path> copied = Files.walk(dir.resolve("to"))) {
            // Only a.mca and its folders arrive: both voxy folders, in either case, the LOCK,
            // .lock and session.lock files and the dangling link are left out, yet the copy
            // completes.
            assertEquals(List.of("to", "to/w", "to/w/r", "to/w/r/a.mca"), copied.map(path -> dir.relativize(path).toString()).sorted().toList());
        }
    }

    @Test
    void keyboardLayoutsNeedThreePathSegments() {
        List<Identifier> ids = Stream.of("a/en_us.json", "a/b/en_us.json", "a/b/notes.txt").map(Identifier::withDefaultNamespace).toList();
        // By its own code the stub method keeps both .json ids, but the assertion wants only
        // a/b/en_us.json, the one with three path segments.
        assertEquals(List.of(ids.get(1)), KeyboardLayoutManager.listMatchingResources(ids));
    }
}
