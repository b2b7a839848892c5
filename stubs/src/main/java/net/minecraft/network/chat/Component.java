// Stand-in, not the game's code.
package net.minecraft.network.chat;

public interface Component extends FormattedText {
    static MutableComponent m_237113_(String text) { return new MutableComponent(text); }
    default MutableComponent m_6881_() { return m_237113_(getString()); }
}
