// Stand-in, not the game's code.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    final int maxStackSize;
    final Rarity rarity;
    public Item(Properties properties) { maxStackSize = properties.maxStackSize; rarity = properties.rarity; }
    public Item m_5456_() { return this; }
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
    public Component m_41466_() { return Component.m_237113_(ForgeRegistries.ITEMS.getKey(this)); }

    public static class Properties {
        int maxStackSize = 64;
        Rarity rarity = Rarity.COMMON;

        /**
         * Only caps the stack at 1; the durability value is dropped here, unlike Minecraft, which
         * keeps it.
         */
        public Properties m_41503_(int durability) { maxStackSize = 1; return this; }

        public Properties m_41497_(Rarity rarity) { this.rarity = rarity; return this; }

        public Properties m_41487_(int size) { maxStackSize = size; return this; }
    }
}
