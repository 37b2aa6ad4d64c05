// Stand-in for Minecraft's HurtByTargetGoal: targets whoever last hurt the mob.
package net.minecraft.world.entity.ai.goal.target;
import net.minecraft.world.entity.*;
public class HurtByTargetGoal extends TargetGoal {
    private final Class<?>[] toIgnoreDamage;
    private int timestamp;
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob, false);
        this.toIgnoreDamage = toIgnoreDamage;
    }
    public boolean m_8036_() {
        LivingEntity a = f_26135_.m_21188_();
        if (a == null || f_26135_.m_21213_() == timestamp) return false;
        for (Class<?> c : toIgnoreDamage) if (c.isInstance(a)) return false;
        return valid(a);
    }
    /**
     * Minecraft can also alert nearby same-type mobs here; the stub never does.
     */
    public void m_8056_() {
        super.m_8056_();
        f_26137_ = f_26135_.m_21188_();
        f_26135_.m_6710_(f_26137_);
        timestamp = f_26135_.m_21213_();
    }
}
