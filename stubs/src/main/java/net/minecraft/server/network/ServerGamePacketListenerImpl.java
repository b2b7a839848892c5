// Stand-in, not the game's code.
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import standin.Game;

public class ServerGamePacketListenerImpl {
    /**
     * Drops all but title and subtitle packets, unlike Minecraft.
     */
    public void m_9829_(Packet<?> packet) {
        if (packet instanceof ClientboundSetTitleTextPacket title) Game.show("[title] " + title.text().getString());
        if (packet instanceof ClientboundSetSubtitleTextPacket subtitle) Game.show("[subtitle] " + subtitle.text().getString());
    }
}
