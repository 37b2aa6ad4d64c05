// Stand-in for Minecraft's ProjectileUtil: what a moving projectile hits this tick.
package net.minecraft.world.entity.projectile;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class ProjectileUtil {
    public static HitResult m_37294_(Entity e, Predicate<Entity> canHit) {
        Vec3 from = e.m_20182_(), motion = e.m_20184_(), to = from.m_82549_(motion);
        HitResult block = e.f_19853_.m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, e));
        if (block.m_6662_() != HitResult.Type.MISS) to = block.m_82450_();
        HitResult hit = m_37304_(e.f_19853_, e, from, to, e.m_142469_().m_82369_(motion).m_82400_(1), canHit);
        return hit != null ? hit : block;
    }
    public static EntityHitResult m_37304_(Level level, Entity e, Vec3 from, Vec3 to, AABB box, Predicate<Entity> canHit) {
        Entity best = null;
        double bestT = Double.MAX_VALUE;
        for (Entity o : level.m_6249_(e, box, canHit)) {
            double t = clip(o.m_142469_().m_82400_(0.3), from, to);
            if (t < bestT) { bestT = t; best = o; }
        }
        return best == null ? null : new EntityHitResult(best, from.m_82549_(to.m_82546_(from).m_82490_(bestT)));
    }
    private static double clip(AABB b, Vec3 from, Vec3 to) {
        double[] lo = {b.f_82288_, b.f_82289_, b.f_82290_}, hi = {b.f_82291_, b.f_82292_, b.f_82293_};
        double[] p = {from.f_82479_, from.f_82480_, from.f_82481_}, d = {to.f_82479_ - p[0], to.f_82480_ - p[1], to.f_82481_ - p[2]};
        double t0 = 0, t1 = 1;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1e-9) { if (p[i] < lo[i] || p[i] > hi[i]) return Double.MAX_VALUE; continue; }
            double a = (lo[i] - p[i]) / d[i], c = (hi[i] - p[i]) / d[i];
            t0 = Math.max(t0, Math.min(a, c));
            t1 = Math.min(t1, Math.max(a, c));
        }
        return t0 <= t1 ? t0 : Double.MAX_VALUE;
    }
}
