// Stand-in for Minecraft's LookControl: turns the mob's head toward a wanted point.
package net.minecraft.world.entity.ai.control;
import net.minecraft.world.entity.*;
public class LookControl {
    private final Mob mob;
    private double x, y, z;
    private boolean looking;
    public LookControl(Mob mob) { this.mob = mob; }
    public void m_24946_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; looking = true; }
    public void m_8128_() {
        if (!looking) return;
        looking = false;
        double dx = x - mob.m_20185_(), dy = y - mob.m_20188_(), dz = z - mob.m_20189_();
        mob.f_20885_ = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90;
        mob.m_146926_((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
    }
    /**
     * yMax and xMax are ignored and the head snaps at once, unlike Minecraft's per-tick turn
     * limits.
     */
    public void m_24960_(Entity e, float yMax, float xMax) { m_24946_(e.m_20185_(), e.m_20188_(), e.m_20189_()); }
}
