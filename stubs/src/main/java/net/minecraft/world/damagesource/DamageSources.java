// Stand-in, not the game's code.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    /**
     * Arguments are ignored here, unlike Minecraft.
     */
    public DamageSource m_269075_(Player attacker) { return new DamageSource(); }
    public DamageSource m_269390_(Entity projectile, Entity thrower) { return new DamageSource(); }
    public DamageSource m_269425_() { return new DamageSource(); }
}
