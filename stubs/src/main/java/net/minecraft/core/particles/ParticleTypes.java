// Stand-in, not the game's code.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123760_ = new SimpleParticleType(), f_123765_ = new SimpleParticleType();
}
