/*
 * Registers three items with a Forge deferred register under the "randomitemmod" namespace. Each
 * entry's supplier builds its item only when the registry is filled, which happens after
 * register(eventBus) attaches ITEMS to the bus. The wheel item's use handler calls
 * RandomItemClient.openWheel to show the spinning screen, and that screen's reward code reads
 * MAGIC_WAND and BOOMERANG_SWORD back through get(), which is valid only once registration has
 * run.
 */
package net.lanvaBex.randomitemmod;

import java.util.List;

import javax.annotation.Nullable;

import net.lanvaBex.randomitemmod.client.RandomItemClient;
import net.lanvaBex.randomitemmod.item.BoomerangSwordItem;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "randomitemmod");

    /**
     * Registry paths must be lowercase resource-location text. The lambda defers constructing the
     * item until the register event.
     */
    public static final RegistryObject<Item> BOOMERANG_SWORD = ITEMS.register("boomerang_sword",
            () -> new BoomerangSwordItem(Tiers.DIAMOND, 3, -2.4f, new Item.Properties().m_41503_(500)));

    public static final RegistryObject<Item> MAGIC_WAND = ITEMS.register("magic_wand",
            () -> new Item(new Item.Properties().m_41503_(250)) {
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
                    tooltip.add(Component.m_237113_("§6§lArcane Magic:§r §7Fires magical projectiles at high speed!"));
                    tooltip.add(Component.m_237113_("§eUsage:§r §fPress §a§lRight Click§r §fto cast a spell."));
                    super.m_7373_(stack, world, tooltip, flag);
                }
            });

    public static final RegistryObject<Item> WHEEL_OF_FORTUNE = ITEMS.register("wheel_of_fortune",
            () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC).m_41487_(1)) {
                @Override
                public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
                    // The stack is read from the hand that was used, so either hand works.
                    ItemStack stack = player.m_21120_(hand);
                    // openWheel opens the screen only in the branch where level.f_46443_ is true.
                    if (level.f_46443_) {
                        RandomItemClient.openWheel();
                    }
                    // Unless that player flag is set, every use takes one item off the stack. The
                    // same shrunk stack object is then returned.
                    if (!player.m_150110_().f_35937_) stack.m_41774_(1);
                    return InteractionResultHolder.m_19092_(stack, level.m_5776_());
                }
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
                    tooltip.add(Component.m_237113_("§6§l🎡 WHEEL OF FORTUNA§r"));
                    tooltip.add(Component.m_237113_("§7Right click to spin the wheel and get a random reward!"));
                    super.m_7373_(stack, world, tooltip, flag);
                }
            });

    public static void register(IEventBus eventBus) { ITEMS.register(eventBus); }
}
