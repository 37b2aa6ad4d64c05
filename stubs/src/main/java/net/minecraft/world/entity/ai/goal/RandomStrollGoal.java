// Stand-in for Minecraft's RandomStrollGoal: walks to random nearby spots.
package net.minecraft.world.entity.ai.goal;
import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.phys.Vec3;
public class RandomStrollGoal extends Goal {
    protected final PathfinderMob f_25725_;
    protected final double f_25729_;
    protected final int f_25730_;
    protected Vec3 wanted;
    public RandomStrollGoal(PathfinderMob mob, double speed) { this(mob, speed, 120); }
    public RandomStrollGoal(PathfinderMob mob, double speed, int interval) {
        f_25725_ = mob; f_25729_ = speed; f_25730_ = interval;
        m_7021_(EnumSet.of(Flag.MOVE));
    }
    protected Vec3 m_7037_() { return LandRandomPos.m_148488_(f_25725_, 10, 7); }
    public boolean m_8036_() {
        // Minecraft also refuses while ridden or after 100 ticks without action; this stub only
        // rolls the interval.
        if (f_25725_.f_19796_.nextInt(f_25730_) != 0) return false;
        wanted = m_7037_();
        return wanted != null;
    }
    public boolean m_8045_() { return !f_25725_.m_21573_().m_26571_(); }
    public void m_8056_() { f_25725_.m_21573_().m_26519_(wanted.f_82479_, wanted.f_82480_, wanted.f_82481_, f_25729_); }
    public void m_8041_() { f_25725_.m_21573_().m_26573_(); }
}
