// Stand-in, not the game's code.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private Vec3 position = new Vec3(0, 0, 0), deltaMovement = new Vec3(0, 0, 0);
    private float xRot, yRot;
    private int remainingFireTicks;
    private boolean removed;
    public boolean f_19864_;
    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public DamageSources m_269291_() { return level.m_269111_(); }
    /**
     * Only counts fire ticks down, unlike Minecraft, which also burns the entity.
     */
    public void m_8119_() { if (remainingFireTicks > 0) remainingFireTicks--; }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public final void m_146870_() { removed = true; }
    public boolean m_213877_() { return removed; }
    public Vec3 m_20182_() { return position; }
    public final double m_20185_() { return position.f_82479_; }
    public final double m_20186_() { return position.f_82480_; }
    public final double m_20189_() { return position.f_82481_; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(m_20185_()), (int) Math.floor(m_20186_()), (int) Math.floor(m_20189_())); }
    public void m_20219_(Vec3 position) { this.position = position; }
    /**
     * Eye height is 1.62 for every entity here, unlike Minecraft.
     */
    public final Vec3 m_146892_() { return position.m_82520_(0, 1.62, 0); }
    /**
     * Every entity gets this 0.6 by 1.8 box here, unlike Minecraft, which sizes it by type.
     */
    public AABB m_20191_() { return new AABB(position.m_82520_(-0.3, 0, -0.3), position.m_82520_(0.3, 1.8, 0.3)); }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public float m_146909_() { return xRot; }
    public float m_146908_() { return yRot; }

    public Vec3 m_20154_() { return m_20171_(xRot, yRot); }

    protected final Vec3 m_20171_(float xRot, float yRot) {
        double x = Math.toRadians(xRot), y = Math.toRadians(yRot);
        return new Vec3(-Math.sin(y) * Math.cos(x), -Math.sin(x), Math.cos(y) * Math.cos(x));
    }

    public float m_20270_(Entity other) { return (float) other.position.m_82546_(position).m_82553_(); }
    public int m_20094_() { return remainingFireTicks; }
    public void m_7311_(int ticks) { remainingFireTicks = ticks; }
}
