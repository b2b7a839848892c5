// Stand-in, not the game's code.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableItemProjectile extends Entity {
    private Entity owner;
    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        owner = shooter;
        m_20219_(shooter.m_146892_().m_82520_(0, -0.1, 0));
    }

    protected abstract Item m_7881_();
    public Entity m_19749_() { return owner; }
    protected void m_5790_(EntityHitResult result) {}

    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        Vec3 view = m_20171_(xRot, yRot);
        // Inaccuracy is ignored and the shooter's motion is not added here, unlike Minecraft.
        m_20256_(new Vec3(view.f_82479_, -Math.sin(Math.toRadians(xRot + roll)), view.f_82481_).m_82541_().m_82490_(velocity));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 from = m_20182_(), to = from.m_82549_(m_20184_());
        // Only living entities are tested and blocks are never hit here, unlike Minecraft.
        for (LivingEntity target : m_9236_().m_45976_(LivingEntity.class, new AABB(from, to))) {
            if (target != owner && target.m_20191_().crosses(from, to)) {
                m_5790_(new EntityHitResult(target));
                break;
            }
        }
        m_20219_(to);
        m_20256_(m_20184_().m_82490_(0.99).m_82520_(0, -0.03, 0));
    }
}
