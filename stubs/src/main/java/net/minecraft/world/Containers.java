// Stand-in for Minecraft's Containers: spills a container's stacks as item entities.
package net.minecraft.world;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public class Containers {
    public static void m_19002_(Level level, BlockPos pos, Container c) {
        for (int i = 0; i < c.m_6643_(); i++) m_18992_(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, c.m_8020_(i));
    }
    public static void m_18992_(Level level, double x, double y, double z, ItemStack stack) {
        if (stack.m_41619_()) return;
        // Spawns one still entity; Minecraft splits the stack and scatters the parts at random.
        level.m_7967_(new ItemEntity(level, x, y, z, stack.m_41620_(stack.m_41613_())));
    }
}
