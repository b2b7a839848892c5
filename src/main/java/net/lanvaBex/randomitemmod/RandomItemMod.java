/*
 * Runs a server-wide countdown that, each time it expires, rolls one weighted random event for
 * every player in the server's list. Possible events are a prize item, a loot jackpot, a pulling
 * vortex, a timed inventory bomb, a lightning-casting wand, effect bundles, a hostile spawn or
 * random effect, or a random registry item. The tick handler and the operator commands share the
 * static counter, interval and pause flag, so commands change the schedule while it runs. Delayed
 * events sleep on their own thread and queue their world changes back onto the server executor.
 * The wand is recognised later by a boolean tag that the right-click handler checks.
 */
package net.lanvaBex.randomitemmod;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.Commands;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * All timer state is static, so every handler and command lambda reads and writes the same
 * counter, interval and pause flag.
 */
@Mod("randomitemmod")
public class RandomItemMod {
    /**
     * Ticks counted since the last roll. It is reset to 0 when it reaches the interval and
     * whenever the time command changes the interval, so it normally stays below ticksPerInterval.
     */
    private static int tickCounter = 0;
    /**
     * Interval length in ticks. The default 200 is 10 seconds at the 20 ticks per second the time
     * command assumes. That command keeps it between 20 and 72000, so it is never zero for the
     * modulo in getRemainingSeconds.
     */
    private static int ticksPerInterval = 200;
    /**
     * When true the tick handler returns before counting, so the countdown freezes rather than
     * resets.
     */
    private static boolean isPaused = false;
    /**
     * Key of the boolean stamped into wand stacks. onRightClick matches on this tag, not on the
     * display name, so renaming a wand does not stop it from working.
     */
    private static final String WAND_OF_CHAOS_TAG = "WandOfChaos";

    public RandomItemMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modEventBus);
        // Registering this instance on the game bus is what delivers command registration, server
        // ticks and right-click events to the annotated methods below; without it none of them
        // run.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Seconds until the next roll, rounded up by adding one after integer division. With the
     * default 200 ticks: counter 0 leaves 200 ticks, so 200/20+1 = 11; counter 199 leaves 1 tick,
     * so 0+1 = 1. Exact multiples of 20 therefore read one second high.
     */
    public static int getRemainingSeconds() {
        int ticksRemaining = ticksPerInterval - (tickCounter % ticksPerInterval);
        return (ticksRemaining / 20) + 1;
    }

    /**
     * Builds the /randomitem command tree. The predicate on the root node gates every subcommand,
     * because a child cannot be reached without passing its parent's requirement. Each executes
     * lambda returns 1 as its success count.
     */
    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(
                Commands.m_82127_("randomitem")
                        .requires(source -> source.m_6761_(2))
                        .then(Commands.m_82127_("start")
                                .executes(context -> {
                                    // Resuming leaves tickCounter where it stopped, so the next
                                    // roll comes after only the ticks left in the current
                                    // interval.
                                    isPaused = false;
                                    context.getSource().m_288197_(() -> Component.m_237113_("RandomItem timer STARTED!").m_130940_(ChatFormatting.GREEN), true);
                                    return 1;
                                })
                        )
                        .then(Commands.m_82127_("pause")
                                .executes(context -> {
                                    // The tick handler now returns early, holding tickCounter at
                                    // its current value until start is run.
                                    isPaused = true;
                                    context.getSource().m_288197_(() -> Component.m_237113_("RandomItem timer PAUSED!").m_130940_(ChatFormatting.YELLOW), true);
                                    return 1;
                                })
                        )
                        .then(Commands.m_82127_("time")
                                .then(Commands.m_82129_("seconds", IntegerArgumentType.integer(1, 3600))
                                        .executes(context -> {
                                            // The integer argument type already rejects values
                                            // outside 1 to 3600. seconds is therefore never zero,
                                            // and the interval ends up between 20 and 72000 ticks.
                                            int seconds = IntegerArgumentType.getInteger(context, "seconds");
                                            ticksPerInterval = seconds * 20;
                                            // Without this reset, a counter already above a
                                            // smaller new interval would pass the >= check and
                                            // fire on the very next tick; with it, the full new
                                            // length always applies.
                                            tickCounter = 0;
                                            context.getSource().m_288197_(() -> Component.m_237113_("Timer set to " + seconds + " seconds!").m_130940_(ChatFormatting.AQUA), true);
                                            return 1;
                                        })
                                )
                        )
                        .then(Commands.m_82127_("trigger")
                                .then(Commands.m_82127_("jackpot")
                                        .executes(context -> {
                                            // Every trigger subcommand acts only on the player who
                                            // ran it. The subcommands that need randomness build a
                                            // fresh Random instead of sharing the tick handler's.
                                            ServerPlayer player = context.getSource().m_81375_();
                                            triggerJackpotEvent(player, player.m_284548_(), new Random());
                                            return 1;
                                        })
                                )
                                .then(Commands.m_82127_("blackhole")
                                        .executes(context -> {
                                            ServerPlayer player = context.getSource().m_81375_();
                                            triggerBlackHoleEvent(player, player.m_284548_());
                                            return 1;
                                        })
                                )
                                .then(Commands.m_82127_("wand")
                                        .executes(context -> {
                                            ServerPlayer player = context.getSource().m_81375_();
                                            giveWandOfChaos(player, player.m_284548_());
                                            return 1;
                                        })
                                )
                                .then(Commands.m_82127_("tnt")
                                        .executes(context -> {
                                            ServerPlayer player = context.getSource().m_81375_();
                                            triggerTNTBombEvent(player, player.m_284548_());
                                            return 1;
                                        })
                                )
                                .then(Commands.m_82127_("mirror")
                                        .executes(context -> {
                                            ServerPlayer player = context.getSource().m_81375_();
                                            triggerMirrorDimensionEvent(player, player.m_284548_());
                                            return 1;
                                        })
                                )
                                .then(Commands.m_82127_("morph")
                                        .executes(context -> {
                                            ServerPlayer player = context.getSource().m_81375_();
                                            triggerMorphEvent(player, player.m_284548_());
                                            return 1;
                                        })
                                )
                                .then(Commands.m_82127_("curse")
                                        .executes(context -> {
                                            ServerPlayer player = context.getSource().m_81375_();
                                            triggerCursedEvent(player, player.m_284548_(), new Random());
                                            return 1;
                                        })
                                )
                                .then(Commands.m_82127_("item")
                                        .executes(context -> {
                                            ServerPlayer player = context.getSource().m_81375_();
                                            giveRandomItem(player, player.m_284548_(), new Random());
                                            return 1;
                                        })
                                )
                                .then(Commands.m_82127_("boomerang")
                                        .executes(context -> {
                                            ServerPlayer player = context.getSource().m_81375_();
                                            giveBoomerangSword(player);
                                            return 1;
                                        })
                                )
                                .then(Commands.m_82127_("wheel")
                                        .executes(context -> {
                                            ServerPlayer player = context.getSource().m_81375_();
                                            giveWheelOfFortune(player);
                                            return 1;
                                        })
                                )
                        )
        );
    }

    /**
     * Inserts one boomerang stack into the inventory. When the insert reports false, the same
     * stack goes to the player's fallback call instead, so a full inventory still produces the
     * item.
     */
    private void giveBoomerangSword(ServerPlayer player) {
        ItemStack boomerangStack = new ItemStack(ModItems.BOOMERANG_SWORD.get(), 1);
        boolean added = player.m_150109_().m_36054_(boomerangStack);
        if (!added) player.m_36176_(boomerangStack, false);
        player.m_240418_(Component.m_237113_("🪃 Hai ricevuto la Boomerang Sword!").m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD), true);
    }

    /**
     * Same insert-or-fallback pattern as giveBoomerangSword. The tick handler also calls it and
     * then sends a second notice of its own.
     */
    private void giveWheelOfFortune(ServerPlayer player) {
        ItemStack wheelStack = new ItemStack(ModItems.WHEEL_OF_FORTUNE.get(), 1);
        boolean added = player.m_150109_().m_36054_(wheelStack);
        if (!added) player.m_36176_(wheelStack, false);
        player.m_240418_(Component.m_237113_("🎡 Hai ricevuto la Wheel of Fortune!").m_130944_(ChatFormatting.LIGHT_PURPLE, ChatFormatting.BOLD), true);
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        // Forge fires the server tick event in a start phase and an end phase. Filtering to END
        // counts each server tick once, so an interval of 200 means 200 ticks.
        if (event.phase != TickEvent.Phase.END || isPaused) return;

        tickCounter++;
        if (tickCounter >= ticksPerInterval) {
            // The counter is reset before any event runs, so the next interval is measured from
            // this tick whatever the events do.
            tickCounter = 0;

            if (event.getServer() != null) {
                // One Random serves every player's roll in this pass.
                Random random = new Random();

                for (ServerPlayer player : event.getServer().m_6846_().m_11314_()) {
                    // Each player's own level is used, so sounds, spawns and explosions happen
                    // where that player is.
                    ServerLevel level = player.m_284548_();

                    // The roll is 0 to 999, checked against cumulative thresholds: 0-9 wheel (1%),
                    // 10-14 jackpot (0.5%), 15-24 black hole (1%), 25-39 TNT (1.5%), 40-54 wand
                    // (1.5%), 55-74 mirror (2%), 75-94 morph (2%), 95-144 curse (5%), and 145-999
                    // random item (85.5%). For example, a roll of 30 fails the first three checks
                    // and triggers the TNT bomb.
                    int eventRoll = random.nextInt(1000);

                    if (eventRoll < 10) {
                        giveWheelOfFortune(player);
                        // Plays an extra sound and sends a second notice after the one
                        // giveWheelOfFortune already sent.
                        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12496_, SoundSource.PLAYERS, 1.0f, 1.0f);
                        Component wheelMsg = Component.m_237113_("✨ 1% CHANCE! You found the Wheel of Fortune!").m_130944_(ChatFormatting.LIGHT_PURPLE, ChatFormatting.BOLD);
                        player.m_240418_(wheelMsg, true);
                    }
                    else if (eventRoll < 15) triggerJackpotEvent(player, level, random);
                    else if (eventRoll < 25) triggerBlackHoleEvent(player, level);
                    else if (eventRoll < 40) triggerTNTBombEvent(player, level);
                    else if (eventRoll < 55) giveWandOfChaos(player, level);
                    else if (eventRoll < 75) triggerMirrorDimensionEvent(player, level);
                    else if (eventRoll < 95) triggerMorphEvent(player, level);
                    else if (eventRoll < 145) triggerCursedEvent(player, level, random);
                    else giveRandomItem(player, level, random);
                }
            }
        }
    }

    /**
     * Gives a stack carrying the custom name Tick Tock TNT, shows a title and subtitle, then
     * checks the inventory five seconds later. If a matching stack is still present, one item is
     * removed and an explosion of power 3.0 goes off at the player's position at that moment;
     * otherwise the player gets a relief message.
     */
    private void triggerTNTBombEvent(ServerPlayer player, ServerLevel level) {
        ItemStack tntItem = new ItemStack(Items.f_41996_, 1);
        tntItem.m_41714_(Component.m_237113_("💣 Tick Tock TNT").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));

        boolean added = player.m_150109_().m_36054_(tntItem);
        if (!added) player.m_36176_(tntItem, false);

        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12512_, SoundSource.PLAYERS, 1.0f, 1.0f);

        Component title = Component.m_237113_("💣 TNT BOMB! 💣").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD);
        Component subtitle = Component.m_237113_("Clear it from your inventory in 5s!").m_130940_(ChatFormatting.YELLOW);
        player.f_8906_.m_9829_(new ClientboundSetTitleTextPacket(title));
        player.f_8906_.m_9829_(new ClientboundSetSubtitleTextPacket(subtitle));

        // Wait off the server thread, then check the inventory back on it
        new Thread(() -> {
            // An interrupt is swallowed, which only ends the wait early; the check still runs.
            try { Thread.sleep(5000); } catch (Exception ignored) {}

            // The check is queued onto the server executor rather than run on the sleeping thread.
            // It uses the player and level objects captured five seconds earlier as they are.
            level.m_7654_().execute(() -> {
                boolean hasTNT = false;

                for (ItemStack stack : player.m_150109_().f_35974_) {
                    // The match is a substring test on the display name of stacks that pass the
                    // first check. Any stack whose name contains the text counts, and a stack
                    // whose name no longer contains it does not.
                    if (stack.m_41788_() && stack.m_41786_().getString().contains("Tick Tock TNT")) {
                        hasTNT = true;
                        // Only one item from the first matching stack is removed; the break stops
                        // the scan there.
                        stack.m_41774_(1);
                        break;
                    }
                }

                // The stack returned by m_21206_ is checked only when the main list had no match,
                // so at most one item is removed per bomb.
                if (!hasTNT && player.m_21206_().m_41788_() && player.m_21206_().m_41786_().getString().contains("Tick Tock TNT")) {
                    hasTNT = true;
                    player.m_21206_().m_41774_(1);
                }

                if (hasTNT) {
                    // The source is null and the power is 3.0. The blast happens at the player's
                    // current position wherever they have moved.
                    level.m_254849_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), 3.0f, Level.ExplosionInteraction.MOB);
                    Component msg = Component.m_237113_("BOOM! The TNT exploded in your inventory!").m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD);
                    player.m_240418_(msg, true);
                } else {
                    Component msg = Component.m_237113_("Phew! You got rid of the TNT in time!").m_130944_(ChatFormatting.GREEN, ChatFormatting.BOLD);
                    player.m_240418_(msg, true);
                }
            });
        }).start();
    }

    /**
     * Fixes a point 3 blocks above the player's position at trigger time; the point does not
     * follow the player. A background thread then repeatedly spawns particles there and pulls
     * every living entity within 10 blocks on each axis toward it.
     */
    private void triggerBlackHoleEvent(ServerPlayer player, ServerLevel level) {
        Vec3 holePos = player.m_20182_().m_82520_(0, 3, 0);
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12563_, SoundSource.HOSTILE, 1.0f, 0.5f);

        Component title = Component.m_237113_("🌀 BLACK HOLE! 🌀").m_130944_(ChatFormatting.DARK_PURPLE, ChatFormatting.BOLD);
        player.f_8906_.m_9829_(new ClientboundSetTitleTextPacket(title));

        // Pull nearby entities toward the hole every 100 ms for 5 seconds
        new Thread(() -> {
            // 50 passes with 100 ms sleeps last about 5 seconds. Each pass is queued separately on
            // the server, so the world is never touched from the sleeping thread.
            for (int i = 0; i < 50; i++) {
                try { Thread.sleep(100); } catch (Exception ignored) {}
                level.m_7654_().execute(() -> {
                    // Twenty spawns of each of the two particle types per pass make the effect
                    // dense at one fixed point.
                    for (int p = 0; p < 20; p++) {
                        level.m_8767_(ParticleTypes.f_123765_, holePos.f_82479_, holePos.f_82480_, holePos.f_82481_, 1, 0.5, 0.5, 0.5, 0.1);
                        level.m_8767_(ParticleTypes.f_123760_, holePos.f_82479_, holePos.f_82480_, holePos.f_82481_, 1, 1.0, 1.0, 1.0, 0.5);
                    }
                    // A cube 20 blocks wide centred on the hole, not a sphere, so corners up to
                    // about 17 blocks away are still caught.
                    AABB area = new AABB(holePos.m_82520_(-10, -10, -10), holePos.m_82520_(10, 10, 10));
                    // The query is not filtered, so the triggering player is pulled too.
                    List<LivingEntity> entities = level.m_45976_(LivingEntity.class, area);
                    for (LivingEntity entity : entities) {
                        // The direction toward the hole is normalised and scaled to 0.4, then set
                        // as the new motion, replacing the current velocity. An entity 10 blocks
                        // away and one 1 block away get the same speed.
                        Vec3 pullVec = holePos.m_82546_(entity.m_20182_()).m_82541_().m_82490_(0.4);
                        entity.m_20256_(pullVec);
                        entity.f_19864_ = true;
                    }
                });
            }
        }).start();
    }

    /**
     * Builds a single named stack tagged with WAND_OF_CHAOS_TAG, hands it over with the
     * insert-or-fallback pattern, and plays a sound. The notice is built by appending the wand's
     * own display name, so the chat text matches the stack.
     */
    private void giveWandOfChaos(ServerPlayer player, ServerLevel level) {
        ItemStack wand = new ItemStack(Items.f_42398_, 1);
        wand.m_41714_(Component.m_237113_("🧙‍♂️ Wand of Chaos").m_130944_(ChatFormatting.LIGHT_PURPLE, ChatFormatting.BOLD));
        // This tag, not the name, is what onRightClick tests.
        wand.m_41784_().m_128379_(WAND_OF_CHAOS_TAG, true);
        boolean added = player.m_150109_().m_36054_(wand);
        if (!added) player.m_36176_(wand, false);
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 1.0f, 1.0f);
        Component msg = Component.m_237113_("You received the ").m_130940_(ChatFormatting.WHITE).m_7220_(wand.m_41786_()).m_7220_(Component.m_237113_("! Right-click to cast Chaos Magic!").m_130940_(ChatFormatting.GRAY));
        player.m_240418_(msg, true);
    }

    /**
     * Casts the wand: a ray of up to 50 blocks from the eye along the look direction picks a
     * target, and a lightning bolt is placed there. Then every other living entity within 5 blocks
     * on each axis takes 12.0 damage attributed to the caster, and an explosion of power 3.0
     * follows. One item is consumed and the event is cancelled, so the stack's normal use does not
     * also run.
     */
    @SubscribeEvent
    public void onRightClick(PlayerInteractEvent.RightClickItem event) {
        ItemStack item = event.getItemStack();

        // The tag check comes after the presence check, so untagged stacks are skipped before any
        // tag lookup.
        if (!event.getLevel().m_5776_() && item.m_41782_() && item.m_41783_().m_128471_(WAND_OF_CHAOS_TAG)) {
            if (event.getEntity() instanceof ServerPlayer player) {
                ServerLevel level = player.m_284548_();

                Vec3 startPos = player.m_146892_();
                Vec3 lookVec = player.m_20154_();
                // The end point is the eye position plus the unit look vector times 50, fixing the
                // range at 50 blocks.
                Vec3 endPos = startPos.m_82549_(lookVec.m_82490_(50.0));

                // COLLIDER stops the ray at block collision shapes, and Fluid.NONE lets it pass
                // through water and lava.
                HitResult hitResult = level.m_45547_(new ClipContext(startPos, endPos, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
                // On a miss the ray's hit location is its end point, so looking at open sky
                // strikes 50 blocks away in the air.
                Vec3 target = hitResult.m_82450_();

                LightningBolt lightning = EntityType.f_20465_.m_20615_(level);
                // Entity creation can return null; in that case the lightning is skipped but the
                // damage and explosion still happen.
                if (lightning != null) {
                    lightning.m_20219_(target);
                    lightning.m_20879_(player);
                    level.m_7967_(lightning);
                }

                AABB targetArea = new AABB(target.f_82479_ - 5, target.f_82480_ - 5, target.f_82481_ - 5, target.f_82479_ + 5, target.f_82480_ + 5, target.f_82481_ + 5);
                List<LivingEntity> hitEntities = level.m_45976_(LivingEntity.class, targetArea);

                for (LivingEntity entity : hitEntities) {
                    // Only the caster is excluded by identity; the caster is still near the
                    // explosion when the target is close.
                    if (entity != player) {
                        entity.m_6469_(level.m_269111_().m_269075_(player), 12.0f);
                        entity.m_7311_(100);
                    }
                }

                level.m_254849_(player, target.f_82479_, target.f_82480_, target.f_82481_, 3.0f, Level.ExplosionInteraction.MOB);
                // The wand is given with a count of 1, so one cast uses it up.
                item.m_41774_(1);
                event.setCanceled(true);
            }
        }
    }

    private void triggerMirrorDimensionEvent(ServerPlayer player, ServerLevel level) {
        // Both effects last 100 ticks, which is 5 seconds at 20 ticks per second, matching the
        // message. The amplifiers are 1 and 0.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 1));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 0));
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12287_, SoundSource.PLAYERS, 0.5f, 1.5f);
        Component msg = Component.m_237113_("🪞 MIRROR DIMENSION! Controls are inverted for 5s!").m_130944_(ChatFormatting.DARK_AQUA, ChatFormatting.BOLD);
        player.m_240418_(msg, true);
    }

    private void triggerMorphEvent(ServerPlayer player, ServerLevel level) {
        // Each effect lasts 400 ticks, which is 20 seconds, matching the message. The amplifiers
        // are 2, 2 and 1.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 400, 2));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 400, 2));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 400, 1));
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12644_, SoundSource.PLAYERS, 1.0f, 1.2f);
        Component msg = Component.m_237113_("🎭 MORPH! You morphed into a Speed Beast for 20s!").m_130944_(ChatFormatting.GREEN, ChatFormatting.BOLD);
        player.m_240418_(msg, true);
    }

    /**
     * Gives one uniformly chosen registered item with a displayed rarity label. When the free-slot
     * lookup returns -1, the player takes 1.0 damage and a warning instead, and no item is given
     * that round.
     */
    private void giveRandomItem(ServerPlayer player, ServerLevel level, Random random) {
        if (player.m_150109_().m_36062_() == -1) {
            player.m_6469_(level.m_269111_().m_269425_(), 1.0f);
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12323_, SoundSource.PLAYERS, 1.0f, 1.0f);
            Component warnMsg = Component.m_237113_("⚠️ INVENTORY FULL! Free up space or take damage!").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD);
            player.m_240418_(warnMsg, true);
            return;
        }

        // The list is rebuilt from the item registry on every call, skipping nulls and the
        // Items.f_41852_ entry.
        List<Item> allItems = new ArrayList<>();
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            if (item != null && item != Items.f_41852_) allItems.add(item);
        }

        // An empty registry list would make nextInt throw, so this guard skips the reward
        // entirely.
        if (!allItems.isEmpty()) {
            Item randomItem = allItems.get(random.nextInt(allItems.size()));
            ItemStack stackToGive = new ItemStack(randomItem, 1);
            Rarity nativeRarity = stackToGive.m_41791_();
            // The insert result is ignored. The free-slot check above is the only guard against a
            // failed insert, and there is no fallback here.
            player.m_150109_().m_36054_(stackToGive);

            // The label combines the item's own rarity with an independent roll of 0 to 99. A
            // native EPIC is always labelled EPIC. Any other item has a 5% chance at EPIC, and
            // then RARE at rolls 5-19, and so on. For example, a native UNCOMMON item with roll 3
            // is shown as EPIC, and with roll 70 as UNCOMMON. The label can rise above the native
            // rarity but never fall below it.
            int rarityRoll = random.nextInt(100);
            String rarityPrefix;
            ChatFormatting color;

            if (nativeRarity == Rarity.EPIC || rarityRoll < 5) {
                rarityPrefix = "[EPIC] ";
                color = ChatFormatting.DARK_PURPLE;
            } else if (nativeRarity == Rarity.RARE || rarityRoll < 20) {
                rarityPrefix = "[RARE] ";
                color = ChatFormatting.AQUA;
            } else if (nativeRarity == Rarity.UNCOMMON || rarityRoll < 50) {
                rarityPrefix = "[UNCOMMON] ";
                color = ChatFormatting.YELLOW;
            } else {
                rarityPrefix = "[COMMON] ";
                color = ChatFormatting.GRAY;
            }

            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11871_, SoundSource.PLAYERS, 1.0f, 1.0f);

            Component rarityTag = Component.m_237113_(rarityPrefix).m_130944_(color, ChatFormatting.BOLD);
            // The item's name component is copied before styling, so the colour applies only to
            // this message.
            Component itemName = randomItem.m_41466_().m_6881_().m_130944_(color, ChatFormatting.BOLD);

            Component message = Component.m_237113_("You received: ").m_130940_(ChatFormatting.WHITE)
                    .m_7220_(rarityTag)
                    .m_7220_(itemName);

            player.m_240418_(message, true);
        }
    }

    /**
     * Plays two sounds, sends a title and subtitle, then makes five independent draws with
     * replacement from the seven-item pool, so duplicates are possible. Each item uses the
     * insert-or-fallback pattern. The final notice passes false where the other notices pass true.
     */
    private void triggerJackpotEvent(ServerPlayer player, ServerLevel level, Random random) {
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12496_, SoundSource.PLAYERS, 1.0f, 1.0f);
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12513_, SoundSource.PLAYERS, 0.8f, 1.0f);

        Component title = Component.m_237113_("★ JACKPOT! ★").m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD);
        Component subtitle = Component.m_237113_("Ultra Rare Event Triggered!").m_130944_(ChatFormatting.YELLOW, ChatFormatting.ITALIC);
        player.f_8906_.m_9829_(new ClientboundSetTitleTextPacket(title));
        player.f_8906_.m_9829_(new ClientboundSetSubtitleTextPacket(subtitle));

        Item[] jackpotPool = {Items.f_42418_, Items.f_41959_, Items.f_42437_, Items.f_42686_, Items.f_42741_, Items.f_42747_, Items.f_42065_};

        for (int i = 0; i < 5; i++) {
            Item loot = jackpotPool[random.nextInt(jackpotPool.length)];
            ItemStack stack = new ItemStack(loot, 1);
            if (!player.m_150109_().m_36054_(stack)) player.m_36176_(stack, false);
        }
        Component msg = Component.m_237113_("★ JACKPOT! You received 5 ULTRA RARE items! ★").m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD);
        player.m_240418_(msg, false);
    }

    private void triggerCursedEvent(ServerPlayer player, ServerLevel level, Random random) {
        // A fair coin chooses between a mob spawn and a random effect; exactly one of them
        // happens.
        boolean spawnMob = random.nextBoolean();

        if (spawnMob) {
            // One of six entity types is chosen uniformly and spawned at the block position above
            // the player with the EVENT spawn type. The spawn call's return value is not checked,
            // so the sound and warning play either way.
            EntityType<?>[] mobs = { EntityType.f_20501_, EntityType.f_20524_, EntityType.f_20558_, EntityType.f_20479_, EntityType.f_20495_, EntityType.f_20566_ };
            EntityType<?> chosenMob = mobs[random.nextInt(mobs.length)];
            chosenMob.m_262496_(level, player.m_20183_().m_7494_(), MobSpawnType.EVENT);

            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12563_, SoundSource.HOSTILE, 0.5f, 1.0f);
            Component alertMsg = Component.m_237113_("WARNING! A wild mob appeared!").m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD);
            player.m_240418_(alertMsg, true);
        } else {
            // Registry values are copied into a list for indexed access. The pick is not filtered,
            // so it can be any registered effect.
            List<MobEffect> effects = new ArrayList<>(ForgeRegistries.MOB_EFFECTS.getValues());
            if (!effects.isEmpty()) {
                MobEffect randomEffect = effects.get(random.nextInt(effects.size()));
                // 300 ticks is 15 seconds, at amplifier 1.
                player.m_7292_(new MobEffectInstance(randomEffect, 300, 1));

                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11772_, SoundSource.PLAYERS, 1.0f, 1.0f);
                Component effectMsg = Component.m_237113_("CURSE! You received a random effect!").m_130944_(ChatFormatting.LIGHT_PURPLE, ChatFormatting.BOLD);
                player.m_240418_(effectMsg, true);
            }
        }
    }
}
