// Stand-in, not the game's code.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11772_ = new SoundEvent("block.brewing_stand.brew");
    public static final SoundEvent f_11871_ = new SoundEvent("entity.experience_orb.pickup");
    public static final SoundEvent f_11887_ = new SoundEvent("block.enchantment_table.use");
    public static final SoundEvent f_12287_ = new SoundEvent("block.portal.travel");
    public static final SoundEvent f_12323_ = new SoundEvent("entity.player.hurt");
    public static final SoundEvent f_12496_ = new SoundEvent("ui.toast.challenge_complete");
    public static final SoundEvent f_12512_ = new SoundEvent("entity.tnt.primed");
    public static final SoundEvent f_12513_ = new SoundEvent("item.totem.use");
    public static final SoundEvent f_12563_ = new SoundEvent("entity.wither.spawn");
    public static final SoundEvent f_12644_ = new SoundEvent("entity.zombie_villager.cure");
}
