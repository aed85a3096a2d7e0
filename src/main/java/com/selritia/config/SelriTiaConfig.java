/*
 * Holds the mod's three reduction percentages in a public static instance, current, which load
 * replaces from a JSON file through Gson and save writes back in full.
 */
package com.selritia.config;

import com.google.gson.Gson;
import com.selritia.SelriTiaMod;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The three reduction percentages, kept in only_snow.json in Fabric's config folder.
 */
public class SelriTiaConfig {
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve(SelriTiaMod.MOD_ID + ".json");

    public static SelriTiaConfig current = new SelriTiaConfig();

    public float structureReductionPercent = 50.0F;
    public float animalReductionPercent = 50.0F;
    public float treeReductionPercent = 50.0F;

    // Replaces current with what the file holds; an absent file gets the defaults written.
    public static void load() {
        if (!Files.exists(FILE)) {
            current = new SelriTiaConfig();
            // Writing right away leaves a file with the three 50 defaults after the first run.
            save();
            return;
        }
        try {
            // Gson builds the object through its no-argument constructor, so a key absent from the
            // file keeps its 50 default; an empty file gives null, which then becomes current.
            current = new Gson().fromJson(Files.readString(FILE), SelriTiaConfig.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, new Gson().toJson(current));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
