/*
 * Drives the mod end to end through a scripted game. Each test feeds text actions such as slash
 * commands, ticks, frames, item uses, walks and tooltips to game.act. It then checks the log of
 * shown lines, the player's slots and effects, the level's entity list or the text drawn in a
 * frame. The static fields hold the game's own collections, so writes through items or entities
 * change the world directly and assertions read its live state. Tests of random outcomes trigger
 * the same event many times so each checked branch is very likely to come up.
 */
package net.lanvaBex.randomitemmod;

import static org.junit.jupiter.api.Assertions.*;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.client.gui.GuiGraphics.Drawn;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import standin.Game;

// One game, as Forge loads the mod once; each test starts paused in an empty world
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class RandomItemModTest {
    static final Game game = new Game();
    static final Inventory inventory = game.player.inventory;
    /**
     * items is the inventory's main slot list itself, not a copy, so Collections.fill and set on
     * it change the player's slots directly.
     */
    static final List<ItemStack> items = inventory.f_35974_;
    static final List<Entity> entities = game.server.level.entities;

    @BeforeEach
    void reset() throws Exception {
        // Pausing first freezes the countdown, so a timer started by an earlier test cannot fire
        // an event into this test's log or slots.
        run("/randomitem pause");
        Collections.fill(items, ItemStack.f_41583_);
        inventory.f_35976_.set(0, ItemStack.f_41583_);
        // Only the player remains, so entities.get(1) and get(2) in later tests are the first and
        // second things spawned, and summon can take the newest entity from the end of the list.
        entities.removeIf(e -> e != game.player);
        game.player.effects.clear();
        // Game.shown is static and outlives each test, so without this shown() could match a
        // message from an earlier test.
        Game.shown.clear();
    }

    static void run(String... actions) throws Exception { for (String action : actions) game.act(action); }
    /**
     * Matches a substring of any line logged since the last reset, so neither order nor the rest
     * of the line is checked; "[actionbar]" alone matches every action-bar message.
     */
    static boolean shown(String text) { return Game.shown.stream().anyMatch(line -> line.contains(text)); }
    /**
     * Tests compare this display name with registry keys such as "randomitemmod:boomerang_sword",
     * so a stack's name here is its item's key.
     */
    static String slot(int i) { return items.get(i).m_41786_().getString(); }

    static LivingEntity summon(String at) throws Exception {
        run("summon " + at);
        // Relies on the summon appending its mob at the end of the entity list; the cast fails if
        // the newest entity is not living.
        return (LivingEntity) entities.get(entities.size() - 1);
    }

    @Test
    void loadingRegistersTheItems() {
        assertEquals("randomitemmod:magic_wand", ForgeRegistries.ITEMS.getKey(ModItems.MAGIC_WAND.get()));
        assertTrue(ForgeRegistries.ITEMS.getValues().containsAll(List.of(ModItems.BOOMERANG_SWORD.get(), ModItems.WHEEL_OF_FORTUNE.get())));
    }

    @Test
    @Order(1000) // last: its random event may leave a wait running
    void timerGivesEveryPlayerAnEventEachInterval() throws Exception {
        // At 1 second the interval is 20 ticks, so "tick 20" reaches the first event; which event
        // comes is random, hence either an action-bar or a title line is accepted.
        run("/randomitem time 1", "/randomitem start", "tick 20");
        assertTrue(shown("[actionbar]") || shown("[title]"));
    }

    @Test
    void hudCountsDownCentredAtTheTopOnlyWhileStarted() throws Exception {
        run("/randomitem time 10", "/randomitem start", "tick 30", "/randomitem pause", "tick 20", "frame 1");
        String text = "Next item in: 9s"; // 170 of 200 ticks left
        // Font width is 6 per character and the window is 427 wide, so the 16-character text is 96
        // wide and centred at x = (427 - 96) / 2 = 165 by integer division; a y of 12 puts it at
        // the top.
        assertTrue(game.frame.drawn.contains(new Drawn((427 - 6 * text.length()) / 2, 12, text)));
    }

    @Test
    void timeIsSetInSecondsFromOneTo3600() throws Exception {
        // 0 and 3601 fall outside the range 1 to 3600 and are logged as [error] lines rather than
        // thrown, so the run goes on after them.
        run("/randomitem time 2", "/randomitem time 0", "/randomitem time 3601", "frame 1");
        assertTrue(shown("[feedback] Timer set to 2 seconds!") && shown("Next item in: 3s"));
        assertTrue(shown("[error] Integer must not be less than 1, found 0") && shown("[error] Integer must not be more than 3600, found 3601"));
    }

    @Test
    void commandsNeedPermissionLevelTwo() {
        // run logs command failures as [error] lines, so the dispatcher is called directly with a
        // level 1 source to let the exception reach assertThrows.
        assertThrows(CommandSyntaxException.class, () -> game.server.dispatcher.execute("randomitem start", new CommandSourceStack(game.player, 1)));
    }

    @Test
    void jackpotGivesFiveItemsFromThePool() throws Exception {
        run("/randomitem trigger jackpot");
        assertTrue(shown("[title] ★ JACKPOT! ★") && shown("[subtitle] Ultra Rare") && shown("[sound] item.totem.use") && shown("[chat] ★ JACKPOT!"));
        String pool = "minecraft:netherite_ingot diamond_block enchanted_golden_apple nether_star elytra totem_of_undying beacon";
        // Names lose their 10-character "minecraft:" prefix, so "minecraft:elytra" becomes
        // "elytra" and is looked up in pool; counts are summed over all slots, so five items split
        // across stacks still total 5.
        assertEquals(5, items.stream().filter(s -> !s.m_41619_() && pool.contains(s.m_41786_().getString().substring(10))).mapToInt(s -> s.count).sum());
    }

    @Test
    void blackHolePullsLivingEntitiesWithinTenBlocks() throws Exception {
        // The first mob stands 3 blocks from the origin, inside the ten-block reach, and the
        // second 30 blocks away, outside it.
        LivingEntity near = summon("3 64 0"), far = summon("30 64 0");
        run("/randomitem trigger blackhole", "tick 10");
        assertTrue(shown("[title] 🌀 BLACK HOLE! 🌀"));
        // Seen from (3, 64, 0) that point lies at lower x and higher y, hence the negative x and
        // positive y velocity.
        assertTrue(near.f_19864_ && near.m_20184_().f_82479_ < 0 && near.m_20184_().f_82480_ > 0); // toward (0, 67, 0)
        // m_82553_ is the vector length in Vec3, so the far mob must have no velocity at all.
        assertEquals(0, far.m_20184_().m_82553_());
    }

    @Test
    void tntExplodesInTheInventoryOrOffhandUnlessThrownAway() throws Exception {
        // 110 ticks is enough for the TNT countdown to end in each of the three cases below.
        run("/randomitem trigger tnt", "tick 110");
        assertTrue(shown("[title] 💣 TNT BOMB!") && shown("[explosion]") && shown("BOOM!") && items.get(0).m_41619_());
        // Calling reset mid-test clears slots, entities and the log, so each case's checks see
        // only its own messages.
        reset();
        run("/randomitem trigger tnt");
        // items.set returns the TNT it replaces, which then goes into offhand slot 0, moving the
        // stack from main slot 0 to the offhand in one step.
        inventory.f_35976_.set(0, items.set(0, ItemStack.f_41583_));
        run("tick 110");
        assertTrue(shown("BOOM!") && inventory.f_35976_.get(0).m_41619_());
        reset();
        run("/randomitem trigger tnt");
        // Emptying the slot stands for throwing the TNT away, which must end with the relief
        // message and no explosion.
        items.set(0, ItemStack.f_41583_);
        run("tick 110");
        assertTrue(shown("Phew!") && !shown("[explosion]"));
    }

    @Test
    void wandOfChaosStrikesWhereThePlayerLooks() throws Exception {
        // Only the mob at z 48 is within radius 3 of the blast at (0, 65.6, 50): it is about 2.6
        // blocks away, since 1.6² + 2² = 6.56, while the mob at z 40 is over 10 away.
        LivingEntity struck = summon("0 64 48"), spared = summon("0 64 40");
        run("/randomitem trigger wand", "use 0");
        assertTrue(struck.m_21223_() == 8 && struck.m_20094_() == 100 && spared.m_21223_() == 20);
        assertTrue(shown("[explosion] radius 3.0 at (0.0, 65.6, 50.0)") && entities.stream().anyMatch(e -> e instanceof LightningBolt));
        // The wand is used up after one cast, leaving slot 0 empty.
        assertTrue(items.get(0).m_41619_());
    }

    @Test
    void mirrorReversesMovementOnlyWhileConfused() throws Exception {
        run("/randomitem trigger mirror", "walk");
        // The trigger applies effect f_19610_ for 100 ticks and the walk input comes out negated;
        // once effects are cleared the same walk gives positive values.
        assertTrue(shown("[input] forward -1.0 left -1.0") && game.player.effects.get(MobEffects.f_19610_).duration == 100);
        game.player.effects.clear();
        run("walk");
        assertTrue(shown("[input] forward 1.0 left 1.0"));
    }

    @Test
    void morphGivesJumpSpeedAndResistanceForTwentySeconds() throws Exception {
        run("/randomitem trigger morph");
        // 400 ticks is 20 seconds at 20 ticks per second.
        for (var effect : List.of(MobEffects.f_19603_, MobEffects.f_19596_, MobEffects.f_19606_)) assertEquals(400, game.player.effects.get(effect).duration);
    }

    @Test
    void curseSpawnsAMobAtThePlayerOrGivesAnEffect() throws Exception {
        // Thirty triggers make both curse branches very likely; entity 1 is the first mob spawned,
        // and its position is compared through Vec3's two-decimal toString.
        for (int i = 0; i < 30; i++) run("/randomitem trigger curse");
        assertTrue(shown("A wild mob appeared!") && entities.get(1).m_20182_().toString().equals("(0.50, 65.00, 0.50)"));
        assertTrue(shown("CURSE! You received a random effect!") && !game.player.effects.isEmpty());
    }

    @Test
    void randomItemIsTaggedAtLeastItsOwnRarityAndAFullInventoryHurts() throws Exception {
        int apples = 0;
        for (int i = 0; i < 300; i++) {
            reset();
            run("/randomitem trigger item");
            // The item message is the last line the trigger logs and ends with the name of the
            // stack placed in slot 0.
            String message = Game.shown.get(Game.shown.size() - 1);
            assertTrue(message.startsWith("[actionbar] You received: [") && message.endsWith(slot(0)));
            if (message.contains("enchanted_golden_apple")) {
                apples++;
                assertTrue(message.contains("[EPIC]")); // never [COMMON]
            }
        }
        assertTrue(apples > 0);
        // Every slot gets the same stack of Items.f_42388_, so the inventory has no room for a new
        // item.
        Collections.fill(items, new ItemStack(Items.f_42388_));
        float health = game.player.m_21223_();
        run("/randomitem trigger item");
        // A full inventory costs exactly one health point and leaves every slot holding the
        // original item.
        assertTrue(game.player.m_21223_() == health - 1 && shown("INVENTORY FULL!") && items.stream().allMatch(s -> s.m_41720_() == Items.f_42388_));
    }

    @Test
    void boomerangHitsTurnsBackAndReturnsTheSword() throws Exception {
        // The zombie stands 6 blocks ahead and, like the mobs in the wand test, starts at 20
        // health, so two hits of 8 leave the 4 checked below.
        LivingEntity zombie = summon("0 64 6");
        run("/randomitem trigger boomerang", "use 0");
        // While thrown, the sword is out of slot 0.
        assertTrue(items.get(0).m_41619_());
        run("tick 60");
        assertEquals(4, zombie.m_21223_()); // 8 on the way out, 8 on the way back
        assertEquals("randomitemmod:boomerang_sword", slot(0));
        assertEquals(List.of(game.player, zombie), entities); // the boomerang is gone
        run("use 0");
        // The second throw returns to a full inventory, so the sword is dropped as an item entity,
        // third in the list after the player and the zombie.
        Collections.fill(items, new ItemStack(Items.f_42388_));
        run("tick 60");
        assertEquals("randomitemmod:boomerang_sword", ((ItemEntity) entities.get(2)).m_32055_().m_41786_().getString());
    }

    @Test
    void wheelStopsWithTheWinningSliceUnderThePointerAndGivesIt() throws Exception {
        run("/randomitem trigger wheel", "use 0", "frame 100");
        Drawn won = game.frame.drawn.stream().filter(d -> d.y() == 120 - 85).findFirst().orElseThrow(); // the top of the wheel, under the ▼
        // Text is 6 wide per character, so adding 3 per character to its left edge gives its
        // centre, which must be 427 / 2 = 213; for "10x Netherite" (13 characters) x is 213 - 39 =
        // 174.
        assertEquals(427 / 2, won.x() + 3 * won.text().length());
        assertTrue(shown("YOU WON: §e" + won.text() + "!"));
        // Each prize label maps to the count and item key expected in slot 0.
        assertEquals(Map.of("10x Netherite", "10 minecraft:netherite_ingot", "Full Diamond", "1 minecraft:diamond_helmet", "Magic Wand", "1 randomitemmod:magic_wand",
                "Boomerang", "1 randomitemmod:boomerang_sword", "64x G-Apples", "64 minecraft:enchanted_golden_apple", "TNT Trap!", "10 minecraft:tnt",
                "32x Diamonds", "32 minecraft:diamond", "Super Elytra", "1 minecraft:elytra").get(won.text()), items.get(0).count + " " + slot(0));
        reset();
        // With abilities flag f_35937_ set for one use, the wheel stays in slot 0 instead of being
        // replaced by a prize; the flag is cleared right after so later tests see the default.
        game.player.abilities.f_35937_ = true;
        run("/randomitem trigger wheel", "use 0");
        game.player.abilities.f_35937_ = false;
        assertEquals("randomitemmod:wheel_of_fortune", slot(0));
        // A loader whose only parent is the bootstrap loader, reading from the location Game was
        // loaded from and refusing every net.minecraft.client class, so loading and initialising
        // the wheel's item class there fails if that needs any client class.
        ClassLoader dedicatedServer = new URLClassLoader(new URL[] {Game.class.getProtectionDomain().getCodeSource().getLocation()}, null) {
            @Override
            protected Class<?> findClass(String name) throws ClassNotFoundException {
                if (name.startsWith("net.minecraft.client.")) throw new ClassNotFoundException(name);
                return super.findClass(name);
            }
        };
        Class.forName(ModItems.WHEEL_OF_FORTUNE.get().getClass().getName(), true, dedicatedServer);
    }

    @Test
    void magicWandAndWheelHaveTooltips() throws Exception {
        items.set(1, new ItemStack(ModItems.MAGIC_WAND.get()));
        run("/randomitem trigger wheel", "tooltip 0", "tooltip 1");
        // The trigger puts the wheel in slot 0 while slot 1 holds the wand, so one run shows both
        // tooltips.
        assertTrue(shown("[tooltip] §6§lArcane Magic:") && shown("[tooltip] §6§l🎡 WHEEL OF FORTUNA"));
    }
}
