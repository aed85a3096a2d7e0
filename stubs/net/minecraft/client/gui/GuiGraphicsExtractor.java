// Stand-in for Minecraft's GuiGraphicsExtractor: prints each text it draws.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
    public void centeredText(Font font, Component text, int x, int y, int color) { System.out.printf("(%d, %d) %s%n", x, y, text.getString()); }
}
