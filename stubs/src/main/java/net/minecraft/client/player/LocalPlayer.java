// Stand-in, not the game's code: the client's view of the server player, sharing its state.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    public LocalPlayer(Level level, Player serverPlayer) {
        super(level);
        inventory = serverPlayer.inventory;
        abilities = serverPlayer.abilities;
        effects = serverPlayer.effects;
    }
}
