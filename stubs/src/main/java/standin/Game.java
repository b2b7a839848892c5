// Stand-in host, not Minecraft Forge's code: does Forge's part in a one-player game.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.lanvaBex.randomitemmod.RandomItemMod;
import net.lanvaBex.randomitemmod.client.RandomItemClient;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.Input;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Runs a one-player game from standard input, doing the work that Forge and the real client and
 * server would do. Each line is either a slash command or an action word followed by numbers, and
 * all output goes through show.
 */
public class Game {
    public static final List<String> shown = new ArrayList<>();
    public final MinecraftServer server;
    public final ServerPlayer player;
    public final LocalPlayer localPlayer;
    public final Level clientLevel = new Level(true);
    public GuiGraphics frame = new GuiGraphics();

    public Game() {
        new RandomItemMod(); // FML constructs the @Mod class
        // Only this one subscriber class is registered, whereas Forge finds every annotated class
        // by itself.
        MinecraftForge.EVENT_BUS.register(RandomItemClient.class); // and registers its @Mod.EventBusSubscriber
        server = new MinecraftServer();
        player = new ServerPlayer(server.level);
        player.m_20219_(new Vec3(0, 64, 0));
        server.m_6846_().m_11314_().add(player);
        server.level.m_7967_(player);
        Minecraft.m_91087_().f_91074_ = localPlayer = new LocalPlayer(clientLevel, player);
    }

    public static void show(String line) {
        System.out.println(line);
        shown.add(line);
    }

    public static void main(String[] args) throws Exception {
        Game game = new Game();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) if (!line.isBlank()) game.act(line.trim());
    }

    public void act(String line) throws InterruptedException {
        show("> " + line);
        String[] words = line.split(" +");
        double n = words.length > 1 && !line.startsWith("/") ? Double.parseDouble(words[1]) : 0;
        List<ItemStack> items = player.inventory.f_35974_;
        switch (line.startsWith("/") ? "/" : words[0]) {
            case "/" -> {
                try {
                    // Commands run as the player at permission level 4, the highest, so even
                    // op-only commands pass.
                    server.dispatcher.execute(line.substring(1), new CommandSourceStack(player, 4));
                } catch (CommandSyntaxException e) {
                    show("[error] " + e.getMessage());
                }
            }
            case "tick" -> {
                for (int i = 0; i < n; i++) {
                    // Each tick sleeps 50 ms, matching the game's 20 ticks per second.
                    Thread.sleep(50);
                    server.tick();
                }
            }
            case "use" -> {
                player.inventory.f_35977_ = (int) n;
                // As in Forge, the item's use goes ahead only when no listener cancels the event.
                if (!MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND))) {
                    Item item = player.m_21120_(InteractionHand.MAIN_HAND).m_41720_();
                    item.m_7203_(server.level, player, InteractionHand.MAIN_HAND);
                    item.m_7203_(clientLevel, localPlayer, InteractionHand.MAIN_HAND);
                }
            }
            case "frame" -> {
                for (int i = 0; i < n; i++) {
                    frame = new GuiGraphics();
                    MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(frame));
                    // The open screen draws after the Post event, over the HUD, in the same order
                    // the game uses.
                    if (Minecraft.m_91087_().f_91080_ != null) Minecraft.m_91087_().f_91080_.m_88315_(frame, 0, 0, 1.0f);
                }
                frame.drawn.forEach(d -> show("[screen] " + d.x() + "," + d.y() + " " + d.text()));
            }
            case "walk" -> {
                Input input = new Input();
                input.f_108567_ = input.f_108566_ = 1;
                MinecraftForge.EVENT_BUS.post(new MovementInputUpdateEvent(input));
                show("[input] forward " + input.f_108567_ + " left " + input.f_108566_);
            }
            case "tooltip" -> {
                ItemStack stack = items.get((int) n);
                List<Component> lines = new ArrayList<>(List.of(stack.m_41786_()));
                stack.m_41720_().m_7373_(stack, clientLevel, lines, TooltipFlag.NORMAL);
                lines.forEach(c -> show("[tooltip] " + c.getString()));
            }
            case "summon" -> {
                LivingEntity zombie = EntityType.f_20501_.m_20615_(server.level);
                zombie.m_20219_(new Vec3(n, Double.parseDouble(words[2]), Double.parseDouble(words[3])));
                server.level.m_7967_(zombie);
            }
            case "status" -> {
                StringBuilder status = new StringBuilder("[status] health " + player.m_21223_() + "; effects:");
                player.effects.values().forEach(e -> status.append(" " + ForgeRegistries.MOB_EFFECTS.getKey(e.effect) + " " + e.duration + "t"));
                status.append("; inventory:");
                for (int i = 0; i < items.size(); i++) status.append(describe(" " + i, items.get(i)));
                show(status + describe(" offhand", player.inventory.f_35976_.get(0)));
                for (Entity e : server.level.entities) {
                    show("[entity] " + e.m_6095_().name + " " + e.getClass().getSimpleName() + " at " + e.m_20182_() + " moving " + e.m_20184_()
                            + (e instanceof LivingEntity living ? " health " + living.m_21223_() : "") + " fire " + e.m_20094_()
                            + (e instanceof ItemEntity item ? describe(" item", item.m_32055_()) : ""));
                }
            }
            default -> show("[error] unknown action");
        }
    }

    private static String describe(String slot, ItemStack stack) { return stack.m_41619_() ? "" : slot + ": " + stack.count + " " + stack.m_41786_().getString(); }
}
