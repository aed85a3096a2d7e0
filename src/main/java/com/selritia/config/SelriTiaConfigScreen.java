/*
 * Settings screen that edits three percentage chances held in SelriTiaConfig.current. The
 * constructor reloads the config and copies the values into working fields, and each button click
 * steps one field to its next preset. Only Save & Exit writes the fields back and persists them.
 * Cancel returns to the previous screen without writing anything, so the shared config keeps the
 * values it already had.
 */
package com.selritia.config;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class SelriTiaConfigScreen extends Screen {
    /**
     * The screen to return to when either exit button is pressed.
     */
    private final Screen lastScreen;
    /**
     * Working copies of the three percentages, kept in the 0 to 100 range of the presets; they
     * stay local until saved.
     */
    private float structureRed;
    private float animalRed;
    private float treeRed;

    /**
     * Preset steps that each click moves through in ascending order; after 100 the cycle wraps
     * back to 0.
     */
    private static final float[] CYCLE_VALUES = {0.0F, 10.0F, 25.0F, 50.0F, 75.0F, 90.0F, 95.0F, 98.0F, 100.0F};

    public SelriTiaConfigScreen(Screen lastScreen) {
        super(Component.literal("Only Snow Config"));
        this.lastScreen = lastScreen;
        // Re-runs the config load before copying, so the buttons start from whatever load() leaves
        // in current.
        SelriTiaConfig.load();
        this.structureRed = SelriTiaConfig.current.structureReductionPercent;
        this.animalRed = SelriTiaConfig.current.animalReductionPercent;
        this.treeRed = SelriTiaConfig.current.treeReductionPercent;
    }

    @Override
    protected void init() {
        // Layout is computed from the current width and height, with every widget offset from the
        // centre.
        int centerX = this.width / 2;
        int centerY = this.height / 2;

        // 1. Structure Reduction Button
        this.addRenderableWidget(Button.builder(Component.literal("Structure Reduction: " + (int) structureRed + "%"), b -> {
            // After the step, the label is rebuilt from the new value; the (int) cast truncates,
            // so 97.6 would show as 97.
            this.structureRed = nextCycleValue(this.structureRed);
            b.setMessage(Component.literal("Structure Reduction: " + (int) structureRed + "%"));
        }).bounds(centerX - 100, centerY - 45, 200, 20).build());

        // 2. Animal Reduction Button
        this.addRenderableWidget(Button.builder(Component.literal("Animal Reduction: " + (int) animalRed + "%"), b -> {
            this.animalRed = nextCycleValue(this.animalRed);
            b.setMessage(Component.literal("Animal Reduction: " + (int) animalRed + "%"));
        }).bounds(centerX - 100, centerY - 20, 200, 20).build());

        // 3. Tree & Vegetation Reduction Button
        this.addRenderableWidget(Button.builder(Component.literal("Tree/Vegetation Reduction: " + (int) treeRed + "%"), b -> {
            this.treeRed = nextCycleValue(this.treeRed);
            b.setMessage(Component.literal("Tree/Vegetation Reduction: " + (int) treeRed + "%"));
        }).bounds(centerX - 100, centerY + 5, 200, 20).build());

        // 4. Save and Exit Button
        this.addRenderableWidget(Button.builder(Component.literal("Save & Exit"), b -> {
            // The shared config changes only here, followed by a save, so the mixins read the new
            // percentages from then on.
            SelriTiaConfig.current.structureReductionPercent = this.structureRed;
            SelriTiaConfig.current.animalReductionPercent = this.animalRed;
            SelriTiaConfig.current.treeReductionPercent = this.treeRed;
            SelriTiaConfig.save();
            minecraft.setScreen(lastScreen);
        }).bounds(centerX - 105, centerY + 40, 100, 20).build());

        // 5. Cancel Button
        this.addRenderableWidget(Button.builder(Component.literal("Cancel"), b -> {
            minecraft.setScreen(lastScreen);
        }).bounds(centerX + 5, centerY + 40, 100, 20).build());
    }

    /**
     * Finds the preset within 0.1 of the current value and returns the preset after it, with
     * wraparound: 98 gives 100 and 100 gives 0. A value that matches no preset, such as 33, jumps
     * to 95 instead.
     */
    private float nextCycleValue(float currentVal) {
        for (int i = 0; i < CYCLE_VALUES.length; i++) {
            // A tolerance is used instead of ==, so float values read back from the config still
            // match their preset.
            if (Math.abs(CYCLE_VALUES[i] - currentVal) < 0.1f) {
                return CYCLE_VALUES[(i + 1) % CYCLE_VALUES.length];
            }
        }
        return 95.0F;
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // Draws the dimmed background first, then the widgets through super, then the text lines
        // on top of them.
        this.extractTransparentBackground(graphics);
        super.extractRenderState(graphics, mouseX, mouseY, delta);
        
        graphics.centeredText(this.font, this.title, this.width / 2, 20, 0xFFFFFF);
        graphics.centeredText(this.font, Component.literal("Customize 'Only Large Snow' parameters (Less Structures mode):"), this.width / 2, 45, 0xAAAAAA);
        graphics.centeredText(this.font, Component.literal("Lakes, Lava Pools, Seas & Enemy Outposts remain completely unaffected."), this.width / 2, 57, 0x55FF55);
        graphics.centeredText(this.font, Component.literal("Mod Developed by @FrostyCrafter"), this.width / 2, this.height - 15, 0x777777);
    }
}
