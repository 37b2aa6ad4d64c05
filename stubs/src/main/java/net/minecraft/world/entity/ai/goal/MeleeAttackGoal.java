// Stand-in for Minecraft's MeleeAttackGoal: chases the target and hits it when in reach.
package net.minecraft.world.entity.ai.goal;
import java.util.EnumSet;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    private int ticksUntilNextPathRecalculation, ticksUntilNextAttack;
    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followingTargetEvenIfNotSeen) {
        f_25540_ = mob; speedModifier = speed; this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }
    /**
     * Minecraft rechecks at most every 20 ticks and needs a path to or reach of the target; here
     * any live target suffices.
     */
    public boolean m_8036_() {
        LivingEntity t = f_25540_.m_5448_();
        return t != null && t.m_6084_();
    }
    public boolean m_8045_() {
        LivingEntity t = f_25540_.m_5448_();
        if (t == null || !t.m_6084_()) return false;
        if (!followingTargetEvenIfNotSeen && f_25540_.m_21573_().m_26571_() && !f_25540_.m_142582_(t)) return false;
        return !(t instanceof Player p) || !p.m_5833_() && !p.m_7500_();
    }
    public void m_8056_() {
        f_25540_.m_21573_().m_5624_(f_25540_.m_5448_(), speedModifier);
        f_25540_.m_21561_(true);
        ticksUntilNextPathRecalculation = 0;
        ticksUntilNextAttack = 0;
    }
    public void m_8041_() {
        f_25540_.m_21561_(false);
        f_25540_.m_21573_().m_26573_();
    }
    public void m_8037_() {
        LivingEntity t = f_25540_.m_5448_();
        if (t == null) return;
        f_25540_.m_21563_().m_24960_(t, 30, 30);
        double d = f_25540_.m_20275_(t.m_20185_(), t.m_20186_(), t.m_20189_());
        if (--ticksUntilNextPathRecalculation <= 0 && (followingTargetEvenIfNotSeen || f_25540_.m_142582_(t))) {
            // Minecraft lengthens this delay when the target is far away; the stub never does.
            ticksUntilNextPathRecalculation = 4 + f_25540_.f_19796_.nextInt(7);
            f_25540_.m_21573_().m_5624_(t, speedModifier);
        }
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        m_6739_(t, d);
    }
    protected void m_6739_(LivingEntity enemy, double distSqr) {
        if (distSqr <= m_6639_(enemy) && ticksUntilNextAttack <= 0) {
            ticksUntilNextAttack = 20;
            f_25540_.m_6674_(InteractionHand.MAIN_HAND);
            f_25540_.m_7327_(enemy);
        }
    }
    protected double m_6639_(LivingEntity target) { return f_25540_.m_20205_() * 2 * f_25540_.m_20205_() * 2 + target.m_20205_(); }
}
