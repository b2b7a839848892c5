// Stand-in, not the game's code.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public record Drawn(int x, int y, String text) {}
    public final List<Drawn> drawn = new ArrayList<>();
    /**
     * Draws and records nothing in this stub, unlike Minecraft.
     */
    public void m_280024_(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {}
    public void m_280637_(int x, int y, int width, int height, int color) {}
    public void m_280137_(Font font, String text, int x, int y, int color) { drawn.add(new Drawn(x - font.m_92852_(Component.m_237113_(text)) / 2, y, text)); }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        drawn.add(new Drawn(x, y, text.getString()));
        return x + font.m_92852_(text);
    }
}
