// Stand-in for the game client: it reads one action a line and prints the open screen after each.
package net.minecraft.client;

import java.util.Scanner;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.multiplayer.ClientPacketListener;

public class Minecraft {
    public final Object font = new Object();
    private final ClientPacketListener connection = new ClientPacketListener();
    private Screen screen;

    public ClientPacketListener getConnection() { return connection; }

    /**
     * Unlike the game, which calls removed() on the old screen and sizes the new one first, this
     * only stores the screen and runs init.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this);
    }

    public static void main(String[] args) {
        Minecraft minecraft = new Minecraft();
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            Screen screen = minecraft.screen;
            switch (in.next()) {
                case "chat" -> minecraft.setScreen(new ChatScreen());
                case "click" -> screen.mouseClicked(new MouseButtonEvent(in.nextInt(), in.nextInt()), false);
                case "type" -> { if (screen.focused instanceof EditBox box) box.value += in.nextLine().substring(1); }
                case "enter" -> ((ChatScreen) screen).handleChatInput(((EditBox) screen.focused).getValue(), true);
            }
            if (minecraft.screen != null) minecraft.screen.extractRenderState(new GuiGraphicsExtractor(), 0, 0, 0);
        }
    }
}
