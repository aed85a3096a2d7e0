// Stand-in for Minecraft's GuiGraphicsExtractor: prints each text it draws.
package net.minecraft.client.gui;

import java.io.PrintStream;
import net.minecraft.network.chat.Component;

public record GuiGraphicsExtractor(PrintStream out) {
    public void centeredText(Font font, Component text, int x, int y, int color) { out.printf("(%d, %d) %s%n", x, y, text.getString()); }
}
