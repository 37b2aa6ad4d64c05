// Stand-in for Minecraft's FloatGoal: jumps while in water.
package net.minecraft.world.entity.ai.goal;
import java.util.EnumSet;
import net.minecraft.world.entity.Mob;
public class FloatGoal extends Goal {
    private final Mob mob;
    public FloatGoal(Mob mob) {
        this.mob = mob;
        m_7021_(EnumSet.of(Flag.JUMP));
        mob.m_21573_().m_7008_(true);
    }
    public void m_8037_() { if (mob.f_19796_.nextFloat() < 0.8f) mob.m_21569_().m_24901_(); }
    /**
     * Water only here; Minecraft also floats in lava.
     */
    public boolean m_8036_() { return mob.m_20069_(); }
}
