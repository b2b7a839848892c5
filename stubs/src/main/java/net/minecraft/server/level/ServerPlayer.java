// Stand-in, not the game's code.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import standin.Game;

public class ServerPlayer extends Player {
    public ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
    public ServerPlayer(ServerLevel level) { super(level); }
    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
    /**
     * Logs the text to Game.show with an [actionbar] or [chat] prefix; nothing is sent to a client
     * as in the game.
     */
    public void m_240418_(Component message, boolean overlay) { Game.show((overlay ? "[actionbar] " : "[chat] ") + message.getString()); }
}
