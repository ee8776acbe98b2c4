// Stand-in for the game's server connection: it prints what would be sent.
package net.minecraft.client.multiplayer;

public class ClientPacketListener {
    public void sendChat(String message) { System.out.println("sent " + message); }
}
