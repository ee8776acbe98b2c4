/*
 * Sends chat through the client connection, prefixed with the name of the stored channel that
 * ModClientState has selected.
 */
package com.example.client;

import net.minecraft.client.Minecraft;

public final class ModClientActions {
    // Prefixes "[name] " while a stored channel is selected.
    public static void sendChatMessage(Minecraft minecraft, String message) {
        String selectedId = ModClientState.getInstance().selectedChatChannelId();
        for (StoredChatChannel channel : ChatChannelStorage.getInstance().getChannels()) {
            // A null or unknown selected id matches no channel, so the message goes out unchanged.
            if (channel.id().equals(selectedId)) {
                message = "[" + channel.name() + "] " + message;
            }
        }
        minecraft.getConnection().sendChat(message);
    }
}
