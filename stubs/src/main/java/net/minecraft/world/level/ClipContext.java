// Stand-in, not the game's code.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    public enum Block { COLLIDER }
    public enum Fluid { NONE }
    private final Vec3 to;
    /**
     * Keeps only the end point; from, block, fluid and entity are ignored.
     */
    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) { this.to = to; }
    public Vec3 m_45693_() { return to; }
}
