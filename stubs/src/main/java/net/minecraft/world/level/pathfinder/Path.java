// Stand-in for Minecraft's Path: a list of points walked one after another.
package net.minecraft.world.level.pathfinder;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
public class Path {
    public final List<BlockPos> nodes;
    public final BlockPos target;
    private int next;
    public Path(List<BlockPos> nodes, BlockPos target) { this.nodes = nodes; this.target = target; }
    public boolean m_77392_() { return next >= nodes.size(); }
    public void m_77374_() { next++; }
    public BlockPos m_77406_() { return nodes.get(next); }
    public Vec3 m_77380_(Entity e) {
        BlockPos p = nodes.get(next);
        double w = (int) (e.m_20205_() + 1) * 0.5;
        return new Vec3(p.m_123341_() + w, p.m_123342_(), p.m_123343_() + w);
    }
}
