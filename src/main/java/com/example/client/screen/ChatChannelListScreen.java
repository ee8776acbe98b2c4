/*
 * Lets the user add chat channels and lists the stored ones. A name box and an Add button sit
 * along the bottom; Add stores the typed name and reopens the parent screen, and each render draws
 * all stored names centered, one per row.
 */
package com.example.client.screen;

import com.example.client.ChatChannelStorage;
import com.example.client.StoredChatChannel;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ChatChannelListScreen extends Screen {
    private final Screen parent;

    public ChatChannelListScreen(Screen parent) {
        super(Component.literal("Chat Channels"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        EditBox name = new EditBox(font, width / 2 - 100, height - 28, 150, 20, Component.literal("Name"));
        addRenderableWidget(name);
        setFocused(name);
        addRenderableWidget(Button.builder(Component.literal("Add"), button -> {
            // An empty or repeated name is stored like any other, under a new id.
            ChatChannelStorage.getInstance().addChannel(name.getValue());
            minecraft.setScreen(parent);
        }).bounds(width / 2 + 54, height - 28, 46, 20).build());
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        super.extractRenderState(graphics, mouseX, mouseY, delta);
        // Rows start at y 32 and step 12, so the third name lands at 56.
        int y = 32;
        for (StoredChatChannel channel : ChatChannelStorage.getInstance().getChannels()) {
            graphics.centeredText(font, Component.literal(channel.name()), width / 2, y, 0xFFFFFFFF);
            y += 12;
        }
    }
}
