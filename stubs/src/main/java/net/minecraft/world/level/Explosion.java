// Stand-in for Minecraft's Explosion: breaks the blocks its power overcomes (resistance of each block alone, no rays) and hurts and pushes entities near it.
package net.minecraft.world.level;
import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
public class Explosion {
    public enum BlockInteraction { NONE, BREAK, DESTROY }
    public final Level level;
    public final Entity source;
    public final double x, y, z;
    public final float radius;
    public final BlockInteraction mode;
    public Explosion(Level level, Entity source, double x, double y, double z, float radius, BlockInteraction mode) {
        this.level = level; this.source = source; this.x = x; this.y = y; this.z = z; this.radius = radius; this.mode = mode;
    }
    public void m_46061_() {
        Vec3 c = new Vec3(x, y, z);
        if (mode != BlockInteraction.NONE) {
            int r = (int) Math.ceil(radius);
            for (BlockPos p : BlockPos.m_121940_(new BlockPos(c).m_142082_(-r, -r, -r), new BlockPos(c).m_142082_(r, r, r))) {
                BlockState s = level.m_8055_(p);
                double d = Vec3.m_82512_(p).m_82554_(c);
                if (!s.m_60795_() && radius - 0.75 * d - (s.m_60734_().properties.explosionResistance + 0.3) * 0.3 > 0) level.m_46961_(p, mode == BlockInteraction.BREAK);
            }
        }
        double r2 = radius * 2;
        for (Entity e : level.m_6249_(source, new AABB(x - r2, y - r2, z - r2, x + r2, y + r2, z + r2), e -> true)) {
            Vec3 off = e.m_20182_().m_82546_(c);
            double d = off.m_82553_() / r2;
            if (d > 1) continue;
            // Minecraft scales impact by how much of the entity the blast can see; here distance
            // alone counts, so walls give no cover.
            double impact = 1 - d;
            e.m_6469_(new DamageSource(source == null ? "explosion" : "explosion.player", source), (float) ((impact * impact + impact) / 2 * 7 * r2 + 1));
            if (off.m_82553_() > 0) e.m_20256_(e.m_20184_().m_82549_(off.m_82541_().m_82490_(impact)));
        }
    }
}
