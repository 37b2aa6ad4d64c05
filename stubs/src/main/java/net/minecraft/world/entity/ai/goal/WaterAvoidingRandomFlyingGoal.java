// Stand-in for Minecraft's WaterAvoidingRandomFlyingGoal: flies to random open air.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;
public class WaterAvoidingRandomFlyingGoal extends WaterAvoidingRandomStrollGoal {
    public WaterAvoidingRandomFlyingGoal(PathfinderMob mob, double speed) { super(mob, speed); }
    /**
     * Unlike Minecraft, any non-solid nearby block qualifies, whatever way the mob faces.
     */
    protected Vec3 m_7037_() {
        for (int i = 0; i < 10; i++) {
            double x = f_25725_.m_20185_() + f_25725_.f_19796_.nextInt(17) - 8, y = f_25725_.m_20186_() + f_25725_.f_19796_.nextInt(15) - 7, z = f_25725_.m_20189_() + f_25725_.f_19796_.nextInt(17) - 8;
            if (!Entity.isSolid(f_25725_.f_19853_, new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)))) return new Vec3(x, y, z);
        }
        return null;
    }
}
