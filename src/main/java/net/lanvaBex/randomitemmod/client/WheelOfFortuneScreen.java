/*
 * A screen that picks a random reward slot when it initialises and computes a final angle that
 * puts that slot under the top marker. It animates eight labels around a circle toward that angle
 * with cubic ease-out. It then adds the matching items to the local player's inventory exactly
 * once. The isSpinning and prizeGiven flags link the three stages, so a second init during or
 * after the spin does not re-roll. The spin advances once per m_88315_ call, so its length follows
 * the frame count, not game ticks.
 */
package net.lanvaBex.randomitemmod.client;

import java.util.Random;

import net.lanvaBex.randomitemmod.ModItems;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class WheelOfFortuneScreen extends Screen {
    private float rotation = 0;      // Current angle
    private float startRotation = 0; // Where the spin started
    private float targetRotation = 0;// Where the spin should end
    private int spinTicks = 0;
    /**
     * Number of m_88315_ calls the spin lasts.
     */
    private final int maxSpinTicks = 100;
    private boolean isSpinning = false;
    private boolean prizeGiven = false;

    private final Random random = new Random();
    /**
     * rewards and colors are parallel arrays indexed by slice. Their order must match the cases in
     * giveReward. A new reward needs a colour entry and a case as well.
     */
    private final String[] rewards = {"10x Netherite", "Full Diamond", "Magic Wand", "Boomerang", "64x G-Apples", "TNT Trap!", "32x Diamonds", "Super Elytra"};
    private final int[] colors = {0xFF5555FF, 0xFFFF5555, 0xFF55FF55, 0xFFFFFF55, 0xFFFF55FF, 0xFF55FFFF, 0xFFFFAA00, 0xFFAAAA00};

    private int winningIndex = 0;

    public WheelOfFortuneScreen() {
        super(Component.m_237113_("Wheel of Fortune"));
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        if (isSpinning || prizeGiven) return; // a resize inits it again
        // Uniform over 0 to 7.
        winningIndex = random.nextInt(rewards.length);

        // Calculate the EXACT angle to stop the winning slice under the top marker
        int slices = rewards.length;
        float angleStep = 360f / slices;
        float exactItemAngle = winningIndex * angleStep;

        int fullSpins = 6; // How many times to spin before landing on the winner

        startRotation = 0;
        // Worked example for winningIndex 2: the step is 45, so the target is 2160 + (360 - 90) =
        // 2430. At the end, slice 2 sits at 90 + 2430 = 2520, a whole number of turns, so it lands
        // at the top. Index 0 gives 2520 and stops the same way.
        targetRotation = (fullSpins * 360f) + (360f - exactItemAngle);

        spinTicks = 0;
        isSpinning = true;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        guiGraphics.m_280024_(0, 0, this.f_96543_, this.f_96544_, 0xD0101010, 0xE0101010);
        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;

        guiGraphics.m_280137_(this.f_96547_, "§6§l🎡 WHEEL OF FORTUNE 🎡", centerX, centerY - 120, 0xFFFFFF);

        // Easing / Animation Logic
        if (isSpinning) {
            spinTicks++;
            if (spinTicks >= maxSpinTicks) {
                spinTicks = maxSpinTicks; // Ensure it perfectly caps at max
                // Snapping to the target removes any float drift. At tick 99 the eased value is
                // still 1 - 1e-6, not exactly 1.
                rotation = targetRotation; // Snap to exact target angle
                isSpinning = false;
                giveReward();
            } else {
                // Math for smooth "Ease-Out Cubic" deceleration
                float t = (float) spinTicks / maxSpinTicks;
                // Halfway through the spin (t = 0.5), the eased value is 0.875, so the wheel
                // covers most of the distance early and slows near the end.
                float easeOut = 1 - (float) Math.pow(1 - t, 3);
                rotation = startRotation + ((targetRotation - startRotation) * easeOut);
            }
        }

        int radius = 85;
        int slices = rewards.length;
        float angleStep = 360f / slices;

        for (int i = 0; i < slices; i++) {
            float angle = (i * angleStep) + rotation;
            // Subtracting 90 puts angle 0 at the top, because sin(-90°) = -1 and screen y grows
            // downward.
            double rad = Math.toRadians(angle - 90);
            int x = centerX + (int)(Math.cos(rad) * radius);
            int y = centerY + (int)(Math.sin(rad) * radius);
            guiGraphics.m_280137_(this.f_96547_, rewards[i], x, y, colors[i]);
        }

        // Draw wheel border
        guiGraphics.m_280637_(centerX - radius - 25, centerY - radius - 15, (radius * 2) + 50, (radius * 2) + 30, 0xFFFFD700);

        // --- TOP POINTER ---
        // Points DOWN into the wheel (▼)
        guiGraphics.m_280137_(this.f_96547_, "§c§l▼", centerX, centerY - radius - 22, 0xFFFF0000);

        if (isSpinning) guiGraphics.m_280137_(this.f_96547_, "§e§lSpinning...", centerX, centerY + radius + 25, 0xFFFF55);
        else if (prizeGiven) {
            guiGraphics.m_280137_(this.f_96547_, "§a§lYOU WON: §e" + rewards[winningIndex] + "!", centerX, centerY + radius + 25, 0x55FF55);
            guiGraphics.m_280137_(this.f_96547_, "§7Press ESC to exit", centerX, centerY + radius + 40, 0xAAAAAA);
        }

        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
    }

    private void giveReward() {
        // prizeGiven makes sure the reward is granted at most once, even if this is reached again.
        if (prizeGiven || this.f_96541_ == null || this.f_96541_.f_91074_ == null) return;
        prizeGiven = true;
        LocalPlayer player = this.f_96541_.f_91074_;

        // Case numbers are the indices into rewards. Case 1 adds four separate single-item stacks.
        switch(winningIndex) {
            case 0 -> player.m_150109_().m_36054_(new ItemStack(Items.f_42418_, 10));
            case 1 -> {
                player.m_150109_().m_36054_(new ItemStack(Items.f_42472_));
                player.m_150109_().m_36054_(new ItemStack(Items.f_42473_));
                player.m_150109_().m_36054_(new ItemStack(Items.f_42474_));
                player.m_150109_().m_36054_(new ItemStack(Items.f_42475_));
            }
            case 2 -> player.m_150109_().m_36054_(new ItemStack(ModItems.MAGIC_WAND.get()));
            case 3 -> player.m_150109_().m_36054_(new ItemStack(ModItems.BOOMERANG_SWORD.get()));
            case 4 -> player.m_150109_().m_36054_(new ItemStack(Items.f_42437_, 64));
            case 5 -> player.m_150109_().m_36054_(new ItemStack(Items.f_41996_, 10)); // TNT
            case 6 -> player.m_150109_().m_36054_(new ItemStack(Items.f_42415_, 32)); // Diamonds
            case 7 -> player.m_150109_().m_36054_(new ItemStack(Items.f_42741_));     // Elytra
        }
    }

    @Override public boolean m_7043_() { return false; }
}
