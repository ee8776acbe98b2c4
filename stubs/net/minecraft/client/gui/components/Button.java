// Stand-in for the game's button: a record that is its own builder.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public record Button(OnPress onPress, int x, int y, int width, int height) {
    /**
     * Drops the message; the game's button keeps it as its label.
     */
    public static Button builder(Component message, OnPress onPress) { return new Button(onPress, 0, 0, 0, 0); }

    public Button bounds(int x, int y, int width, int height) { return new Button(onPress, x, y, width, height); }

    public Button build() { return this; }

    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public interface OnPress { void onPress(Button button); }
}
