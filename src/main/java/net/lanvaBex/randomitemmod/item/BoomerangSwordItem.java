/*
 * Makes a sword that can be thrown: m_7203_ builds a BoomerangEntity from a copy of the held
 * stack, aims it by the player's two rotations and adds it to the level, then takes one item off
 * the held stack and returns that stack in the result holder.
 */
package net.lanvaBex.randomitemmod.item;

import net.lanvaBex.randomitemmod.entity.BoomerangEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

public class BoomerangSwordItem extends SwordItem {
    public BoomerangSwordItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The entity is made only when f_46443_ is false, but the shrink below runs either way.
        if (!level.f_46443_) {
            // Throw a copy of the sword; the boomerang hands it back when it returns
            BoomerangEntity boomerang = new BoomerangEntity(level, player, stack.m_41777_());
            boomerang.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, 1.5f, 1.0f);
            level.m_7967_(boomerang);
        }
        stack.m_41774_(1); // The sword leaves the hand while it flies
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }
}
