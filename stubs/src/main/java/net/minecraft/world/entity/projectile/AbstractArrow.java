// Stand-in for Minecraft's AbstractArrow: flies under gravity, hurts what it hits, sticks in blocks.
package net.minecraft.world.entity.projectile;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.event.ForgeEventFactory;
public abstract class AbstractArrow extends Projectile {
    private double baseDamage = 2;
    public boolean f_36703_;
    protected int f_36704_;
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }
    public void m_36781_(double damage) { baseDamage = damage; }
    public double m_36789_() { return baseDamage; }
    protected abstract ItemStack m_7941_();
    public void m_8119_() {
        super.m_8119_();
        // Once stuck the arrow stays stuck, while Minecraft's arrow starts falling again when the
        // block it is in goes away.
        if (f_36703_) {
            if (++f_36704_ >= 1200 && !f_19853_.f_46443_) m_146870_();
            return;
        }
        if (!f_19853_.f_46443_) {
            HitResult hit = ProjectileUtil.m_37294_(this, this::m_5603_);
            if (hit.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, hit)) m_6532_(hit);
        }
        if (m_146910_() || f_36703_) return;
        Vec3 v = m_20184_();
        m_6034_(m_20185_() + v.f_82479_, m_20186_() + v.f_82480_, m_20189_() + v.f_82481_);
        v = v.m_82490_(0.99);
        m_20256_(m_20068_() ? v : v.m_82520_(0, -0.05, 0));
    }
    protected void m_5790_(EntityHitResult hit) {
        Entity e = hit.m_82443_(), owner = m_37282_();
        // No critical-hit bonus is added, unlike Minecraft's arrows.
        int dmg = (int) Math.ceil(Math.min(m_20184_().m_82553_() * baseDamage, Integer.MAX_VALUE));
        if (e.m_6469_(new DamageSource("arrow", owner == null ? this : owner), dmg)) m_146870_();
        else m_20256_(m_20184_().m_82490_(-0.1));
    }
    protected void m_8060_(BlockHitResult hit) {
        m_146884_(hit.m_82450_());
        m_20256_(Vec3.f_82478_);
        f_36703_ = true;
    }
}
