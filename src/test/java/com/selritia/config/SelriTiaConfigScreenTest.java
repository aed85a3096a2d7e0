package com.selritia.config;

import static org.junit.jupiter.api.Assertions.*;

import com.selritia.world.SnowyBiomeSource;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.nio.file.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import org.junit.jupiter.api.*;

class SelriTiaConfigScreenTest {
    private static final Path FILE = Path.of("config/only_snow.json");
    private static final String SAVED = "{\"structureReductionPercent\":0.0,\"animalReductionPercent\":30.0,\"treeReductionPercent\":100.0}";
    private final Minecraft minecraft = new Minecraft(400, 300);
    private final Screen parent = new Screen(Component.literal("Mods")) {
    };

    @BeforeEach
    void openFromModMenu() throws Exception {
        Files.writeString(FILE, SAVED);
        minecraft.setScreen(FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(parent));
    }

    /** The button's label after the press, or the parent when the press left the screen. */
    private Object press(int button) {
        minecraft.screen.children().get(button).onPress();
        return minecraft.screen == parent ? parent : minecraft.screen.children().get(button).getMessage().getString();
    }

    @Test
    void loaderRegistersTheBiomeSourceAndTheConfigLoadsItsFile() {
        assertSame(SnowyBiomeSource.CODEC, BuiltInRegistries.BIOME_SOURCE.getValue(Identifier.parse("only_snow:snowy_biome_source")));
        assertEquals(30F, SelriTiaConfig.current.animalReductionPercent);
    }

    @Test
    void cyclesAndSavesAllThreeValues() throws Exception {
        assertEquals("Structure Reduction: 10%", press(0));
        assertEquals(parent, press(3));
        assertEquals(SAVED.replace(":0.0", ":10.0"), Files.readString(FILE).replaceAll("\\s", ""));
    }

    @Test
    void cancelWrapAndOffListValue() throws Exception {
        assertEquals("Animal Reduction: 95%", press(1));
        assertEquals("Tree/Vegetation Reduction: 0%", press(2));
        assertEquals(parent, press(4));
        assertEquals(SAVED, Files.readString(FILE));
        assertEquals(30F, SelriTiaConfig.current.animalReductionPercent);
    }
}
