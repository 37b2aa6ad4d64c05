// Stand-in for Minecraft's NearestAttackableTargetGoal: targets the nearest valid entity of a class.
package net.minecraft.world.entity.ai.goal.target;
import net.minecraft.world.entity.*;
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> f_26048_;
    protected LivingEntity f_26050_;
    public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee) {
        super(mob, mustSee);
        f_26048_ = type;
    }
    public boolean m_8036_() {
        if (f_26135_.f_19796_.nextInt(10) != 0) return false;
        f_26050_ = null;
        double r = m_7623_();
        // Minecraft searches only 4 blocks vertically; this box extends the full range up and
        // down.
        for (T e : f_26135_.f_19853_.m_45976_(f_26048_, f_26135_.m_142469_().m_82400_(r)))
            if (valid(e) && seen(e) && (f_26050_ == null || f_26135_.m_20280_(e) < f_26135_.m_20280_(f_26050_))) f_26050_ = e;
        return f_26050_ != null;
    }
    public void m_8056_() {
        super.m_8056_();
        f_26135_.m_6710_(f_26050_);
        f_26137_ = f_26050_;
    }
}
