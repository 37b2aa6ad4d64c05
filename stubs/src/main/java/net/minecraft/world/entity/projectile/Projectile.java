// Stand-in for Minecraft's Projectile: an owned, shot entity reporting hits to its callbacks.
package net.minecraft.world.entity.projectile;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
public abstract class Projectile extends Entity {
    private Entity owner;
    private boolean leftOwner;
    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
    /**
     * Only the entity is kept; Minecraft also stores the owner's UUID so the owner can be found
     * again after loading.
     */
    public void m_5602_(Entity owner) { this.owner = owner; }
    public Entity m_37282_() { return owner; }
    public void m_8119_() {
        Entity o = m_37282_();
        if (!leftOwner) leftOwner = o == null || !o.m_142469_().m_82400_(1).m_82381_(m_142469_());
        super.m_8119_();
    }
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 v = new Vec3(x, y, z).m_82541_().m_82520_(f_19796_.nextGaussian() * 0.0075 * inaccuracy, f_19796_.nextGaussian() * 0.0075 * inaccuracy, f_19796_.nextGaussian() * 0.0075 * inaccuracy).m_82490_(velocity);
        m_20256_(v);
        double h = Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_);
        m_146922_((float) Math.toDegrees(Math.atan2(v.f_82479_, v.f_82481_)));
        m_146926_((float) Math.toDegrees(Math.atan2(v.f_82480_, h)));
        f_19859_ = m_146908_();
        f_19860_ = m_146909_();
    }
    protected boolean m_5603_(Entity e) {
        return !e.m_5833_() && e.m_6084_() && e.m_6087_() && (leftOwner || e != m_37282_());
    }
    protected void m_6532_(HitResult hit) {
        if (hit.m_6662_() == HitResult.Type.ENTITY) m_5790_((EntityHitResult) hit);
        else if (hit.m_6662_() == HitResult.Type.BLOCK) m_8060_((BlockHitResult) hit);
    }
    protected void m_5790_(EntityHitResult hit) {}
    protected void m_8060_(BlockHitResult hit) {}
}
