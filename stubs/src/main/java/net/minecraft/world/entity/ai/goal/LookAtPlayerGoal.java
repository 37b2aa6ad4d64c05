// Stand-in for Minecraft's LookAtPlayerGoal: now and then looks at a nearby entity.
package net.minecraft.world.entity.ai.goal;
import java.util.EnumSet;
import net.minecraft.world.entity.*;
public class LookAtPlayerGoal extends Goal {
    protected final Mob f_25512_;
    protected final Class<? extends LivingEntity> f_25517_;
    protected final float f_25514_;
    protected Entity f_25513_;
    private int lookTime;
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> type, float range) {
        f_25512_ = mob; f_25517_ = type; f_25514_ = range;
        m_7021_(EnumSet.of(Flag.LOOK));
    }
    public boolean m_8036_() {
        if (f_25512_.f_19796_.nextFloat() >= 0.02f) return false;
        // Minecraft looks at the mob's current target first; this stub always looks for the
        // nearest entity of the class.
        f_25513_ = nearest(f_25512_, f_25517_, f_25514_, e -> true);
        return f_25513_ != null;
    }
    static <T extends LivingEntity> T nearest(Mob mob, Class<T> type, double range, java.util.function.Predicate<T> ok) {
        T best = null;
        for (T e : mob.f_19853_.m_45976_(type, mob.m_142469_().m_82400_(range)))
            if (e != mob && e.m_6084_() && mob.m_20280_(e) <= range * range && ok.test(e) && (best == null || mob.m_20280_(e) < mob.m_20280_(best))) best = e;
        return best;
    }
    public boolean m_8045_() { return f_25513_.m_6084_() && f_25512_.m_20280_(f_25513_) <= f_25514_ * f_25514_ && lookTime > 0; }
    public void m_8056_() { lookTime = 40 + f_25512_.f_19796_.nextInt(40); }
    public void m_8041_() { f_25513_ = null; }
    public void m_8037_() {
        f_25512_.m_21563_().m_24960_(f_25513_, 10, 10);
        lookTime--;
    }
}
