// Stand-in, not the game's code.
package net.minecraft.client.gui;

import net.minecraft.network.chat.FormattedText;

public class Font {
    /**
     * Six pixels per character; the game measures each glyph.
     */
    public int m_92852_(FormattedText text) { return text.getString().length() * 6; }
}
