/*
 * Projectile that steers each tick toward a target entity while that target passes m_6084_, or
 * gains downward speed when it has none. The steering, the hit search and the impact event run
 * only where f_19853_.f_46443_ is false, while the position update runs in every case. An entity
 * hit deals 4 damage as ModDamageSource.MODMAGIC, cut by the target's DARKRESISTANCE, and both hit
 * methods end with m_146870_.
 */
package pelvitix.entity;

import pelvitix.mod.ModAttributes;
import pelvitix.mod.ModCombatRules;
import pelvitix.mod.ModDamageSource;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

// Homing bullet in the manner of the shulker bullet: steers at the target while it lives, falls
// without one.
public class DarkBullet extends Projectile {
    /**
     * Only set by the four-argument constructor; when it is null or fails m_6084_, m_8119_ takes
     * the falling branch.
     */
    private Entity target;

    public DarkBullet(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public DarkBullet(Level level, LivingEntity owner, Entity target, Direction.Axis axis) {
        this(EntityInit.DARKBULLET.get(), level);
        this.m_5602_(owner);
        this.target = target;
        // Starts at the owner's x and z, 0.1 below the height given by m_20188_; the axis argument
        // is not read.
        this.m_6034_(owner.m_20185_(), owner.m_20188_() - 0.1D, owner.m_20189_());
        // Leaves along the owner's look and then steers to the target; the facing axis is not needed.
        this.m_20256_(owner.m_20154_().m_82490_(0.3D));
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 v = this.m_20184_();
        if (!this.f_19853_.f_46443_) {
            if (this.target != null && this.target.m_6084_()) {
                Vec3 to = new Vec3(this.target.m_20185_(), this.target.m_20227_(0.5D), this.target.m_20189_()).m_82546_(this.m_20182_());
                // Keeps 0.8 of the old velocity and adds a 0.06-scaled vector toward the target's
                // point at 0.5 of its height, so the launch velocity fades away: after 10 ticks
                // only 0.8^10, about 0.11, of it remains.
                v = v.m_82490_(0.8D).m_82549_(to.m_82541_().m_82490_(0.06D));
            } else {
                // With no live target, 0.04 is taken from y each tick with no damping, so after 10
                // ticks y has dropped by 0.4.
                v = v.m_82520_(0.0D, -0.04D, 0.0D);
            }
            this.m_20256_(v);
            // The hit search runs after the new velocity is set; if
            // ForgeEventFactory.onProjectileImpact returns true the hit is cancelled and the
            // bullet keeps flying.
            HitResult hitresult = ProjectileUtil.m_37294_(this, this::m_5603_);
            if (hitresult.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, hitresult))
                this.m_6532_(hitresult);
        }
        // Runs in both branches using v; where the steering block is skipped, v is the velocity as
        // it already was.
        this.m_6034_(this.m_20185_() + v.f_82479_, this.m_20186_() + v.f_82480_, this.m_20189_() + v.f_82481_);
    }

    @Override
    protected void m_5790_(EntityHitResult hit) {
        Entity entity = hit.m_82443_();
        // A LivingEntity has the 4 damage passed through ModCombatRules.getDamageAfterAbsorb with
        // its DARKRESISTANCE value and 0; any other entity takes the full 4.
        float damage = 4F;
        if (entity instanceof LivingEntity) {
            damage = ModCombatRules.getDamageAfterAbsorb(damage, (float) ((LivingEntity) entity).m_21204_().m_22181_(ModAttributes.DARKRESISTANCE.get()), 0F);
        }
        entity.m_6469_(ModDamageSource.MODMAGIC, damage);
        this.m_146870_();
    }

    @Override
    protected void m_8060_(BlockHitResult hit) {
        this.m_146870_();
    }
}
