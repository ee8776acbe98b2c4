/*
 * Immutable pair of a channel's id and its display name.
 */
package com.example.client;

public record StoredChatChannel(String id, String name) {
}
