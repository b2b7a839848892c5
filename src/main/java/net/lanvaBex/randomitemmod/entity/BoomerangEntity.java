package net.lanvaBex.randomitemmod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class BoomerangEntity extends ThrowableItemProjectile {
    private int ticksExisted = 0;
    /**
     * Outbound flight lasts 15 ticks. After that the entity only ever returns, because returning
     * is never cleared.
     */
    private static final int MAX_TICKS_OUT = 15;

    // Holds the thrown sword so it can be handed back
    private ItemStack boomerangStack = ItemStack.f_41583_;
    // Toggle to control which way it flies
    private boolean returning = false;

    // Constructor used by the entity type factory
    public BoomerangEntity(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    // The custom constructor used when our item fires it
    public BoomerangEntity(Level level, LivingEntity owner, ItemStack stack) {
        super(EntityType.f_20477_, owner, level);
        this.boomerangStack = stack;
    }

    @Override
    protected Item m_7881_() {
        // Default item shown for this projectile
        return Items.f_42388_;
    }

    @Override
    public void m_8119_() {
        // Base movement runs first. Velocity set below takes effect on the next tick.
        super.m_8119_();
        this.ticksExisted++;

        if (!this.m_9236_().f_46443_) {
            // Start returning when the timer runs out
            if (this.ticksExisted >= MAX_TICKS_OUT && !this.returning) {
                this.returning = true;
            }

            // Boomerang flight controller
            if (this.returning && this.m_19749_() instanceof Player player) {
                // Add 1.0 to Y so it aims at the player's chest, preventing it from hitting the ground
                Vec3 playerPos = player.m_20182_().m_82520_(0, 1.0, 0);
                // Velocity is re-aimed every tick at a fixed length of 1.2, so it follows a moving
                // player.
                Vec3 motion = playerPos.m_82546_(this.m_20182_()).m_82541_().m_82490_(1.2); // Super fast return speed
                this.m_20256_(motion);

                // If it gets close to the player, give them the exact item back and despawn the entity
                if (this.m_20270_(player) < 1.5) {
                    // When the stack does not fit in the inventory, it is dropped instead. Either
                    // way the entity is removed below.
                    if (!player.m_150109_().m_36054_(this.boomerangStack)) {
                        player.m_36176_(this.boomerangStack, false); // Drop it if inventory is full
                    }
                    this.m_146870_(); // Delete this entity
                }
            }
        }
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        // The base hit handling runs before the extra damage.
        super.m_5790_(result);
        if (!this.m_9236_().f_46443_) {
            // Hit a living entity that isn't the thrower
            if (result.m_82443_() != this.m_19749_() && result.m_82443_() instanceof LivingEntity target) {
                // Deal 4 hearts of damage
                target.m_6469_(this.m_269291_().m_269390_(this, this.m_19749_()), 8.0f);
            }
        }
    }
}
