// Stand-in for the game's chat screen: its input sends to the server.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public class ChatScreen extends Screen {
    protected EditBox input;

    public ChatScreen() { super(Component.literal("Chat")); }

    @Override
    protected void init() {
        input = new EditBox(font, 4, height - 12, width - 4, 12, Component.empty());
        setFocused(input);
    }

    // The mixin targets these two.
    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        super.extractRenderState(graphics, mouseX, mouseY, delta);
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean isHandled) {
        return super.mouseClicked(event, isHandled);
    }

    /**
     * Ignores addToHistory and sends "/" commands as chat; the game records history and sends
     * commands separately.
     */
    public void handleChatInput(String message, boolean addToHistory) {
        if (!message.isBlank()) minecraft.getConnection().sendChat(message);
    }
}
