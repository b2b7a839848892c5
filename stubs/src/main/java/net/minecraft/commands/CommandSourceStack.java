// Stand-in, not the game's code.
package net.minecraft.commands;

import java.util.function.Supplier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import standin.Game;

public class CommandSourceStack {
    private final ServerPlayer player;
    private final int permissionLevel;
    public CommandSourceStack(ServerPlayer player, int permissionLevel) { this.player = player; this.permissionLevel = permissionLevel; }
    public boolean m_6761_(int level) { return permissionLevel >= level; }
    public void m_288197_(Supplier<Component> message, boolean broadcastToAdmins) { Game.show("[feedback] " + message.get().getString()); }
    /**
     * Gives null when there is no player, unlike Minecraft, which throws.
     */
    public ServerPlayer m_81375_() throws CommandSyntaxException { return player; }
}
