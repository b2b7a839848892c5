// Stand-in, not the game's code.
package net.minecraft.network.chat;

public interface FormattedText {
    String getString();
}
