/*
 * Arrow-based projectile whose particle color lives in a synced entry saved under the
 * colorparticle key. The angle-based shoot turns pitch and yaw into a direction for m_6686_, which
 * adds spread, scales by velocity and sets the facing from the result. The coordinate-based shoot
 * only places the entity and sets its motion.
 */
package pelvitix.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class AbstractEntityMagicProjectile extends Arrow {

    protected static final EntityDataAccessor<Integer> COLORPARTICLE = SynchedEntityData.m_135353_(AbstractEntityMagicProjectile.class, EntityDataSerializers.f_135028_);

    protected int color;

    public AbstractEntityMagicProjectile(EntityType<? extends Arrow> type, Level worldIn) {
        super(type, worldIn);
    }

    public AbstractEntityMagicProjectile(EntityType<? extends Arrow> type, Level worldIn, int color) {
        super(type, worldIn);
        this.color = color;
        // Writes the color into the synced entry as well as the field, so getParticleColor returns
        // it whatever the field held when m_8097_ registered the entry's default.
        this.setParticleColor(color);
    }

    public void setParticleColor(int color) {
        this.f_19804_.m_135381_(COLORPARTICLE, color);
    }

    protected int getParticleColor() {
        return this.f_19804_.m_135370_(COLORPARTICLE);
    }

    @Override
    public void m_20258_(CompoundTag compound) {
        super.m_20258_(compound);
        // Reads back the same colorparticle key that m_7380_ writes, so a saved projectile keeps
        // its color.
        this.f_19804_.m_135381_(COLORPARTICLE, compound.m_128451_("colorparticle"));
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("colorparticle", this.f_19804_.m_135370_(COLORPARTICLE));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(COLORPARTICLE, this.color);
    }

    @Override
    protected ItemStack m_7941_() {
        return ItemStack.f_41583_;
    }

    public void shoot(Entity entityThrower, float rotationPitchIn, float rotationYawIn, float pitchOffset, float velocity, float inaccuracy) {
        // Each angle in degrees is multiplied by PI/180 before going to Mth, and pitchOffset
        // enters only the vertical component dirY.
        float dirX = -Mth.m_14031_(rotationYawIn * ((float)Math.PI / 180F)) * Mth.m_14089_(rotationPitchIn * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((rotationPitchIn + pitchOffset) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(rotationYawIn * ((float)Math.PI / 180F)) * Mth.m_14089_(rotationPitchIn * ((float)Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, velocity, inaccuracy);
        // adds the thrower's look direction on top of the shot motion
        Vec3 look = entityThrower.m_20154_();
        this.m_20256_(this.m_20184_().m_82520_(look.f_82479_, look.f_82480_, look.f_82481_));
    }

    public Entity shoot(double x, double y, double z, double vx, double vy, double vz) {
        m_6034_(x, y, z);
        m_20334_(vx, vy, vz);
        return this;
    }

    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        // Spread is added before scaling. Inaccuracy 0 adds nothing, and inaccuracy 2 scales each
        // axis's draw by 0.015. The whole vector, spread included, is then multiplied by velocity,
        // so faster shots spread wider.
        Vec3 motion = (new Vec3(x, y, z)).m_82541_().m_82520_(this.f_19796_.nextGaussian() * 0.0075F * inaccuracy,
        this.f_19796_.nextGaussian() * 0.0075F * inaccuracy, this.f_19796_.nextGaussian() * 0.0075F * inaccuracy).m_82490_(velocity);
        this.m_20256_(motion);
        double horizontalDistance = motion.m_165924_();
        // Both angles are derived from the final motion and turned back into degrees with 180/PI.
        this.m_146922_((float)(Mth.m_14136_(motion.f_82479_, motion.f_82481_) * (180F / (float)Math.PI)));
        this.m_146926_((float)(Mth.m_14136_(motion.f_82480_, horizontalDistance) * (180F / (float)Math.PI)));
        // Copies the two new angles into f_19859_ and f_19860_ so both pairs agree right after the
        // shot.
        this.f_19859_ = this.m_146908_();
        this.f_19860_ = this.m_146909_();
    }
}
