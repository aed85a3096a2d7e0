// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public class Button {
    private Component message;
    private final OnPress onPress;
    private int centerX;
    private int y;

    private Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Builder builder(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); }
    public void onPress() { onPress.onPress(this); }
    public Component getMessage() { return message; }
    public void setMessage(Component message) { this.message = message; }
    public void extractRenderState(GuiGraphicsExtractor graphics, Font font) { graphics.centeredText(font, message, centerX, y + 6, 0xFFFFFF); }

    public interface OnPress {
        void onPress(Button button);
    }

    public record Builder(Button build) {
        /**
         * Keeps only the top and the horizontal centre and drops width and height, which the
         * game's builder keeps for drawing and clicks.
         */
        public Builder bounds(int x, int y, int width, int height) {
            build.centerX = x + width / 2;
            build.y = y;
            return this;
        }
    }
}
