// Stand-in, not the game's code.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    public LightningBolt(EntityType<LightningBolt> type, Level level) { super(type, level); }
    public void m_20879_(ServerPlayer cause) {}

    /**
     * Only calls m_146870_ here, while the game's bolt also hurts and ignites what it strikes.
     */
    @Override
    public void m_8119_() { m_146870_(); }
}
