// Stand-in for the game's chat text: plain text only.
package net.minecraft.network.chat;

public record Component(String getString) {
    public static Component literal(String text) { return new Component(text); }

    public static Component empty() { return literal(""); }
}
