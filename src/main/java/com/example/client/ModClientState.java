/*
 * Holds one shared, mutable selected channel id, null until set; ModClientActions reads it when
 * sending chat.
 */
package com.example.client;

public final class ModClientState {
    private static final ModClientState INSTANCE = new ModClientState();

    private String selectedChatChannelId;

    public static ModClientState getInstance() {
        return INSTANCE;
    }

    public String selectedChatChannelId() {
        return selectedChatChannelId;
    }

    public void setSelectedChatChannelId(String id) {
        selectedChatChannelId = id;
    }
}
