// Stand-in for the game's text box.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class EditBox {
    public String value = "";
    private final int y;

    public EditBox(Object font, int x, int y, int width, int height, Component message) { this.y = y; }

    public int getY() { return y; }

    public String getValue() { return value; }

    /**
     * Does nothing here, unlike the game's box.
     */
    public void setFocused(boolean focused) { }

    public void setCursorPosition(int position) { }
}
