// Stand-in, not the game's code.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EntityType<T extends Entity> {
    public static final EntityType<LightningBolt> f_20465_ = new EntityType<>("lightning_bolt", LightningBolt::new);
    public static final EntityType<ThrowableItemProjectile> f_20477_ = new EntityType<>("snowball", null);
    public static final EntityType<LivingEntity> f_20479_ = mob("spider"), f_20495_ = mob("witch"), f_20501_ = mob("zombie"),
            f_20524_ = mob("skeleton"), f_20558_ = mob("creeper"), f_20566_ = mob("enderman");
    public static final EntityType<Player> f_20532_ = new EntityType<>("player", null);
    public static final EntityType<ItemEntity> f_20461_ = new EntityType<>("item", null);
    public final String name;
    private final BiFunction<EntityType<T>, Level, T> factory;
    public EntityType(String name, BiFunction<EntityType<T>, Level, T> factory) { this.name = name; this.factory = factory; }
    /**
     * Every mob type here makes a plain LivingEntity, unlike Minecraft.
     */
    private static EntityType<LivingEntity> mob(String name) { return new EntityType<>(name, LivingEntity::new); }
    /**
     * Types built with a null factory throw here, unlike Minecraft, which creates their entity.
     */
    public T m_20615_(Level level) { return factory.apply(this, level); }

    public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
        T entity = m_20615_(level);
        entity.m_20219_(new Vec3(pos.x() + 0.5, pos.y(), pos.z() + 0.5));
        level.m_7967_(entity);
        return entity;
    }
}
