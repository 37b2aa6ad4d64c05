// Stand-in for Minecraft's TemptGoal: follows a nearby player holding a tempting item.
package net.minecraft.world.entity.ai.goal;
import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;
public class TemptGoal extends Goal {
    protected final PathfinderMob f_25924_;
    private final double speed;
    private final Ingredient items;
    protected Player f_25925_;
    private int calmDown;
    /**
     * canScare is ignored; in Minecraft it ends following when a close player moves or turns
     * sharply.
     */
    public TemptGoal(PathfinderMob mob, double speed, Ingredient items, boolean canScare) {
        f_25924_ = mob; this.speed = speed; this.items = items;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }
    public boolean m_8036_() {
        if (calmDown > 0) { calmDown--; return false; }
        f_25925_ = LookAtPlayerGoal.nearest(f_25924_, Player.class, 10, p -> !p.m_5833_() && (items.test(p.m_21205_()) || items.test(p.m_21206_())));
        return f_25925_ != null;
    }
    public void m_8041_() {
        f_25925_ = null;
        f_25924_.m_21573_().m_26573_();
        calmDown = 100;
    }
    public void m_8037_() {
        f_25924_.m_21563_().m_24960_(f_25925_, 30, 30);
        if (f_25924_.m_20280_(f_25925_) < 6.25) f_25924_.m_21573_().m_26573_();
        else f_25924_.m_21573_().m_5624_(f_25925_, speed);
    }
}
