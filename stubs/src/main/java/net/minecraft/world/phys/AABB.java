// Stand-in, not the game's code.
package net.minecraft.world.phys;

public class AABB {
    private final double[] min, max;
    public AABB(Vec3 from, Vec3 to) { this(from.f_82479_, from.f_82480_, from.f_82481_, to.f_82479_, to.f_82480_, to.f_82481_); }

    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        min = new double[] {Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2)};
        max = new double[] {Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2)};
    }

    public boolean m_82381_(AABB other) {
        // Boxes that only touch count as overlapping here, unlike Minecraft, which needs strict
        // overlap.
        for (int i = 0; i < 3; i++) if (min[i] > other.max[i] || max[i] < other.min[i]) return false;
        return true;
    }

    public boolean crosses(Vec3 from, Vec3 to) {
        double[] start = {from.f_82479_, from.f_82480_, from.f_82481_}, step = {to.f_82479_ - start[0], to.f_82480_ - start[1], to.f_82481_ - start[2]};
        double enter = 0, leave = 1;
        for (int i = 0; i < 3; i++) {
            if (step[i] == 0) {
                if (start[i] < min[i] || start[i] > max[i]) return false;
                continue;
            }
            double a = (min[i] - start[i]) / step[i], b = (max[i] - start[i]) / step[i];
            enter = Math.max(enter, Math.min(a, b));
            leave = Math.min(leave, Math.max(a, b));
        }
        return enter <= leave;
    }
}
