/*
 * Runs once at mod start-up. It loads the shared configuration, then registers the snowy biome
 * source's codec under the mod's namespace so that saved worlds can refer to that source by
 * identifier.
 */
package com.selritia;

import com.selritia.config.SelriTiaConfig;
import com.selritia.world.SnowyBiomeSource;

import net.fabricmc.api.ModInitializer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class SelriTiaMod implements ModInitializer {
    public static final String MOD_ID = "only_snow";

    @Override
    public void onInitialize() {
        // Load the config before anything else, because the mixins read SelriTiaConfig.current
        // during world generation.
        SelriTiaConfig.load();
        // The codec is registered, not an instance, so SnowyBiomeSource objects are decoded
        // through it under the id only_snow:snowy_biome_source.
        Registry.register(BuiltInRegistries.BIOME_SOURCE, Identifier.fromNamespaceAndPath(MOD_ID, "snowy_biome_source"), SnowyBiomeSource.CODEC);
        System.out.println("[Only Snow] Initialized successfully by @FrostyCrafter!");
    }
}
