// Stand-in for Minecraft's PrimedTnt: lit TNT that falls and explodes when its fuse ends.
package net.minecraft.world.entity.item;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class PrimedTnt extends Entity {
    private int fuse = 80;
    public PrimedTnt(EntityType<? extends PrimedTnt> type, Level level) { super(type, level); }
    /**
     * The owner is ignored; Minecraft records it so the explosion is credited to its igniter.
     */
    public PrimedTnt(Level level, double x, double y, double z, LivingEntity owner) {
        this(EntityType.f_20515_, level);
        m_6034_(x, y, z);
        double a = level.f_46441_.nextDouble() * Math.PI * 2;
        m_20334_(-Math.sin(a) * 0.02, 0.2, -Math.cos(a) * 0.02);
    }
    public void m_8119_() {
        super.m_8119_();
        m_20256_(m_20184_().m_82520_(0, -0.04, 0));
        m_6478_(MoverType.SELF, m_20184_());
        m_20256_(m_20184_().m_82490_(0.98));
        if (--fuse > 0) return;
        m_146870_();
        if (!f_19853_.f_46443_) new Explosion(f_19853_, this, m_20185_(), m_20227_(0.0625), m_20189_(), 4, Explosion.BlockInteraction.BREAK).m_46061_();
    }
}
