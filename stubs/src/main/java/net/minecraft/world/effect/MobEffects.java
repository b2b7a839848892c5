// Stand-in, not the game's code.
package net.minecraft.world.effect;

import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
    public static final MobEffect f_19596_ = register("speed");
    public static final MobEffect f_19603_ = register("jump_boost");
    public static final MobEffect f_19604_ = register("nausea");
    public static final MobEffect f_19606_ = register("resistance");
    public static final MobEffect f_19610_ = register("blindness");

    private static MobEffect register(String name) {
        MobEffect effect = new MobEffect();
        ForgeRegistries.MOB_EFFECTS.register("minecraft:" + name, effect);
        return effect;
    }
}
