// Stand-in for Minecraft's BehaviorUtils: throwing an item from a mob toward a point.
package net.minecraft.world.entity.ai.behavior;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
public class BehaviorUtils {
    public static void m_22613_(LivingEntity e, ItemStack stack, Vec3 to) {
        double y = e.m_20188_() - 0.3;
        ItemEntity item = new ItemEntity(e.f_19853_, e.m_20185_(), y, e.m_20189_(), stack);
        double dx = to.f_82479_ - e.m_20185_(), dy = to.f_82480_ - y, dz = to.f_82481_ - e.m_20189_(), d = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (d > 0) item.m_20334_(dx / d * 0.3, dy / d * 0.3, dz / d * 0.3);
        item.m_32060_();
        e.f_19853_.m_7967_(item);
    }
}
