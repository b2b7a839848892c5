/*
 * Client-only subscriber whose static handlers Forge registers automatically. Every GUI render
 * draws a centred countdown read from RandomItemMod.getRemainingSeconds. Every movement-input
 * update negates both axes while the player has one effect. openWheel is the entry point the wheel
 * item calls.
 */
package net.lanvaBex.randomitemmod.client;

import net.lanvaBex.randomitemmod.RandomItemMod;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "randomitemmod", value = Dist.CLIENT)
public class RandomItemClient {

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;

        GuiGraphics guiGraphics = event.getGuiGraphics();

        // Get remaining seconds from Mod class
        int seconds = RandomItemMod.getRemainingSeconds();

        // Aqua label, red bold seconds, drawn with shadow
        Component text = Component.m_237113_("Next item in: ").m_130940_(ChatFormatting.AQUA)
                .m_7220_(Component.m_237113_(seconds + "s").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));

        int screenWidth = mc.m_91268_().m_85445_();
        int textWidth = mc.f_91062_.m_92852_(text);
        // Integer division centres the text. With screen width 427 and text width 91, x = (427 -
        // 91) / 2 = 168.
        int x = (screenWidth - textWidth) / 2;
        int y = 12;

        // The styled parts keep their own AQUA and RED colours. 0xFFFFFF only covers text that has
        // no colour set.
        guiGraphics.m_280614_(mc.f_91062_, text, x, y, 0xFFFFFF, true);
    }

    // Reverse controls while the player has the confusion effect
    @SubscribeEvent
    public static void onInputUpdate(MovementInputUpdateEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        // The handler overwrites values already computed for this update, so the reversal applies
        // on every update while the effect lasts.
        if (mc.f_91074_ != null && mc.f_91074_.m_21023_(MobEffects.f_19604_)) {

            // Flip forward/backward
            event.getInput().f_108567_ = -event.getInput().f_108567_;

            // Flip left/right (strafing)
            event.getInput().f_108566_ = -event.getInput().f_108566_;
        }
    }

    /**
     * Replaces whatever screen is open. A new instance is created each time, so every open rolls a
     * new spin.
     */
    public static void openWheel() { Minecraft.m_91087_().m_91152_(new WheelOfFortuneScreen()); }
}
