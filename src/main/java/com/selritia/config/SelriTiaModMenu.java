/*
 * Hooks into Mod Menu so that its config button opens SelriTiaConfigScreen, with the current
 * screen passed in as the parent.
 */
package com.selritia.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class SelriTiaModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return SelriTiaConfigScreen::new;
    }
}
