/*
 * Keeps one process-wide, in-memory list of chat channels; each added name gets a fresh random
 * UUID string as its id, and readers receive a copy of the list.
 */
package com.example.client;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class ChatChannelStorage {
    private static final ChatChannelStorage INSTANCE = new ChatChannelStorage();

    private final List<StoredChatChannel> channels = new ArrayList<>();

    public static ChatChannelStorage getInstance() {
        return INSTANCE;
    }

    public List<StoredChatChannel> getChannels() {
        return new ArrayList<>(channels);
    }

    public void addChannel(String name) {
        channels.add(new StoredChatChannel(UUID.randomUUID().toString(), name));
    }
}
