// Stand-in, not the game's code.
package net.minecraft.sounds;

public record SoundEvent(String name) {
}
