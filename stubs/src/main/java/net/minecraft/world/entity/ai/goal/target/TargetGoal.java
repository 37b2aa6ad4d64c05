// Stand-in for Minecraft's TargetGoal: keeps a live, seen target in follow range.
package net.minecraft.world.entity.ai.goal.target;
import java.util.EnumSet;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
public abstract class TargetGoal extends Goal {
    protected final Mob f_26135_;
    protected final boolean f_26136_;
    protected LivingEntity f_26137_;
    public TargetGoal(Mob mob, boolean mustSee) {
        f_26135_ = mob; f_26136_ = mustSee;
        m_7021_(EnumSet.of(Flag.TARGET));
    }
    protected double m_7623_() { return f_26135_.m_21133_(Attributes.f_22277_); }
    private int unseen;
    protected boolean valid(LivingEntity t) {
        // Minecraft also rejects teammates and entities the mob may not attack; here only life,
        // game mode and range count.
        return t != null && t != f_26135_ && t.m_6084_() && !(t instanceof Player p && (p.m_5833_() || p.m_7500_())) && f_26135_.m_20280_(t) <= m_7623_() * m_7623_();
    }
    protected boolean seen(LivingEntity t) { return !f_26136_ || f_26135_.m_21574_().m_148306_(t); }
    public boolean m_8045_() {
        LivingEntity t = f_26135_.m_5448_();
        if (t == null) t = f_26137_;
        if (!valid(t)) return false;
        if (seen(t)) unseen = 0;
        else if (++unseen > 60) return false;
        f_26135_.m_6710_(t);
        return true;
    }
    public void m_8056_() { unseen = 0; }
    public void m_8041_() {
        f_26135_.m_6710_(null);
        f_26137_ = null;
    }
}
