// Stand-in for the game's renderer: it prints what would be drawn.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
    public void centeredText(Object font, Component text, int x, int y, int color) {
        System.out.printf("text %s at %d,%d %X%n", text.getString(), x, y, color);
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d,%d to %d,%d %X%n", x1, y1, x2, y2, color);
    }
}
