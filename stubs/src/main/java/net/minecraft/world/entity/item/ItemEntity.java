// Stand-in for Minecraft's ItemEntity: a dropped stack that falls, ages, is picked up.
package net.minecraft.world.entity.item;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.f_41583_;
    private int age, pickupDelay;
    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.f_20461_, level);
        m_6034_(x, y, z);
        m_146922_(f_19796_.nextFloat() * 360);
        m_20334_(f_19796_.nextDouble() * 0.2 - 0.1, 0.2, f_19796_.nextDouble() * 0.2 - 0.1);
        item = stack;
    }
    public ItemStack m_32055_() { return item; }
    public void m_32010_(int delay) { pickupDelay = delay; }
    public void m_32060_() { pickupDelay = 40; }
    /**
     * Unlike Minecraft, stacks never merge with nearby ones or float in water, and ground friction
     * is fixed, so ice gives no slide.
     */
    public void m_8119_() {
        if (item.m_41619_()) { m_146870_(); return; }
        super.m_8119_();
        if (pickupDelay > 0 && pickupDelay != 32767) pickupDelay--;
        if (!m_20068_()) m_20256_(m_20184_().m_82520_(0, -0.04, 0));
        m_6478_(MoverType.SELF, m_20184_());
        double f = f_19861_ ? 0.588 : 0.98;
        m_20334_(m_20184_().f_82479_ * f, m_20184_().f_82480_ * 0.98, m_20184_().f_82481_ * f);
        if (!f_19853_.f_46443_ && ++age >= 6000) m_146870_();
    }
    public void m_6123_(Player player) {
        if (f_19853_.f_46443_ || pickupDelay != 0) return;
        int count = item.m_41613_();
        if (player.m_150109_().m_36054_(item)) {
            player.m_7938_(this, count);
            if (item.m_41619_()) m_146870_();
        }
    }
}
