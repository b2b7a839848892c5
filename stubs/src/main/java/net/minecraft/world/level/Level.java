// Stand-in, not the game's code: no blocks; explosions and sounds are shown, not simulated.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import standin.Game;

public class Level {
    public enum ExplosionInteraction { MOB }
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public Level(boolean isClientSide) { f_46443_ = isClientSide; }
    public boolean m_5776_() { return f_46443_; }
    /**
     * Always null here, unlike Minecraft, where a server-side level has its server.
     */
    public MinecraftServer m_7654_() { return null; }
    public DamageSources m_269111_() { return new DamageSources(); }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        return entities.stream().filter(e -> type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(area)).map(type::cast).toList();
    }

    public BlockHitResult m_45547_(ClipContext context) { return new BlockHitResult(context.m_45693_()); }
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { Game.show("[sound] " + sound.name()); }

    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        Game.show(String.format("[explosion] radius %.1f at (%.1f, %.1f, %.1f)", radius, x, y, z));
        return new Explosion();
    }
}
