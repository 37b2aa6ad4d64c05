// Stand-in for Minecraft's LandRandomPos: a random standable position near a mob.
package net.minecraft.world.entity.ai.util;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;
public class LandRandomPos {
    /**
     * Unlike Minecraft, spots aren't weighed by walk preference; any standable, fluid-free one
     * wins.
     */
    public static Vec3 m_148488_(PathfinderMob mob, int xz, int y) {
        for (int i = 0; i < 10; i++) {
            int x = (int) Math.floor(mob.m_20185_()) + mob.f_19796_.nextInt(2 * xz + 1) - xz, z = (int) Math.floor(mob.m_20189_()) + mob.f_19796_.nextInt(2 * xz + 1) - xz;
            int by = (int) Math.floor(mob.m_20186_());
            for (int dy = y; dy >= -y; dy--) {
                BlockPos p = new BlockPos(x, by + dy, z);
                if (!Entity.isSolid(mob.f_19853_, p) && Entity.isSolid(mob.f_19853_, p.m_7495_()) && mob.f_19853_.m_6425_(p).m_76178_())
                    return new Vec3(x + 0.5, by + dy, z + 0.5);
            }
        }
        return null;
    }
}
