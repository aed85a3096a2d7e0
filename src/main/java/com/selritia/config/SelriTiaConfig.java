package com.selritia.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.selritia.SelriTiaMod;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The three reduction percentages, kept in only_snow.json in Fabric's config folder.
 */
public class SelriTiaConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static SelriTiaConfig current = new SelriTiaConfig();

    public float structureReductionPercent = 50.0F;
    public float animalReductionPercent = 50.0F;
    public float treeReductionPercent = 50.0F;

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve(SelriTiaMod.MOD_ID + ".json");
    }

    /**
     * Replaces current with what the file holds, or writes the defaults there when it is absent.
     */
    public static void load() {
        try {
            if (Files.exists(file())) {
                current = GSON.fromJson(Files.readString(file()), SelriTiaConfig.class);
            } else {
                current = new SelriTiaConfig();
                save();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file(), e);
        }
    }

    public static void save() {
        try {
            Files.createDirectories(file().getParent());
            Files.writeString(file(), GSON.toJson(current));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file(), e);
        }
    }
}
