// Stand-in, not the game's code.
package net.minecraft.client.player;

public class Input {
    public float f_108566_, f_108567_;
}
