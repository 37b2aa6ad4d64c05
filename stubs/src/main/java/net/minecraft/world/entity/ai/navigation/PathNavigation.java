// Stand-in for Minecraft's PathNavigation: straight paths fed to the move control.
package net.minecraft.world.entity.ai.navigation;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;
public class PathNavigation {
    protected final Mob f_26494_;
    protected final Level f_26495_;
    protected Path f_26496_;
    protected double f_26497_;
    protected boolean canFloat;
    public PathNavigation(Mob mob, Level level) { this.f_26494_ = mob; this.f_26495_ = level; }
    public void m_7008_(boolean canFloat) { this.canFloat = canFloat; }
    public void m_26517_(double speed) { f_26497_ = speed; }
    public Path m_26570_() { return f_26496_; }
    public boolean m_26571_() { return f_26496_ == null || f_26496_.m_77392_(); }
    public void m_26573_() { f_26496_ = null; }
    /**
     * No path search runs, unlike Minecraft: the path is the target block alone and true is
     * returned even if it is unreachable.
     */
    public boolean m_26519_(double x, double y, double z, double speed) {
        BlockPos p = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        f_26496_ = new Path(List.of(p), p);
        f_26497_ = speed;
        return true;
    }
    public void m_7638_() {
        if (m_26571_()) return;
        BlockPos p = f_26496_.m_77406_();
        double x = p.m_123341_() + 0.5, z = p.m_123343_() + 0.5, dx = x - f_26494_.m_20185_(), dz = z - f_26494_.m_20189_(), dy = p.m_123342_() - f_26494_.m_20186_();
        double reach = Math.max(0.5, f_26494_.m_20205_() / 2);
        if (dx * dx + dz * dz < reach * reach && Math.abs(dy) < 1.5) f_26496_.m_77374_();
        else f_26494_.m_21566_().m_6849_(x, p.m_123342_(), z, f_26497_);
    }
    public boolean m_5624_(Entity e, double speed) { return m_26519_(e.m_20185_(), e.m_20186_(), e.m_20189_(), speed); }
}
