// Stand-in for the game's screen: it holds widgets, hands clicks to buttons and prints its title.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public class Screen {
    protected final Component title;
    protected Object font;
    public int width = 320, height = 240;
    protected Minecraft minecraft;
    public Object focused;
    private final List<Object> widgets = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }

    public void init(Minecraft minecraft) {
        this.minecraft = minecraft;
        font = minecraft.font;
        widgets.clear();
        init();
    }

    protected void init() { }

    protected <T> T addRenderableWidget(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void setFocused(Object focused) { this.focused = focused; }

    /**
     * Only buttons get clicks here; the game's screen offers the click to each child widget in
     * turn, text boxes included.
     */
    public boolean mouseClicked(MouseButtonEvent event, boolean isHandled) {
        for (Object widget : widgets) {
            if (widget instanceof Button button && button.isMouseOver(event.x(), event.y())) {
                button.onPress().onPress(button);
                setFocused(button);
                return true;
            }
        }
        return false;
    }

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        System.out.println("screen " + title.getString());
    }
}
