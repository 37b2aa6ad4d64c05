/*
 * Projectile that slides horizontally for a fixed number of ticks, throwing particles of the block
 * beneath it and hurting living entities it runs into. Particles and hit detection run only when
 * f_46443_ is false. Each tick the lifetime check then either ends the wave or moves x and z by a
 * fifth of its motion.
 */
package pelvitix.entity;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.arguments.blocks.BlockStateParser;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

public class AbstractEntityWave extends Projectile {
    protected AbstractEntityWave(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }
    /**
     * Synced counter with a default of 280 that callers can read or set; the tick logic here uses
     * f_19797_ and the two fields instead.
     */
    private static final EntityDataAccessor<Integer> LIFE_TICKS = SynchedEntityData.m_135353_(AbstractEntityWave.class, EntityDataSerializers.f_135028_);

    private int duration = 60;
    private int waitTime = 20;
    @Override
    protected void m_8097_() {
        this.m_20088_().m_135372_(LIFE_TICKS, 280);
    }

    public int getLifeTicks() {
        return this.m_20088_().m_135370_(LIFE_TICKS);
    }

    public void setLifeTicks(int lifeTicks) {
        this.m_20088_().m_135381_(LIFE_TICKS, lifeTicks);
    }

    @Override
    protected void m_7378_(CompoundTag compound) {
        // Only Duration is stored, so after loading, waitTime restarts at 20 and LIFE_TICKS at its
        // default.
        this.duration = compound.m_128451_("Duration");
    }

    @Override
    protected void m_7380_(CompoundTag compound) {
        compound.m_128405_("Duration", this.duration);
    }
    public Packet<?> m_5654_() {
        return new ClientboundAddEntityPacket(this);
    }

    public Entity shoot(double x, double y, double z, double vx, double vy, double vz) {
        m_6034_(x, y, z);
        m_20334_(vx, vy, vz);
        return this;
    }

    @Override
    protected void m_5790_(EntityHitResult entityHitResult) {
        // Non-living targets are ignored, and the wave is not removed here, so it keeps moving and
        // can hit the same entity again on later ticks.
        if(entityHitResult.m_82443_() instanceof LivingEntity) {
            LivingEntity entity = ((LivingEntity) entityHitResult.m_82443_());
            entity.m_6469_(DamageSource.f_19318_,4F);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult blockHitResult) {
        this.m_146870_();
    }

    @Override
    protected void m_6532_(HitResult hitResult) {
        super.m_6532_(hitResult);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if(!f_19853_.f_46443_) {
            // particles of the block the wave travels over
            BlockPos posBelow = this.m_142538_().m_7495_();
            BlockState blockState = f_19853_.m_8055_(posBelow);
            Block block = blockState.m_60734_();
            try {
                ((ServerLevel)f_19853_).m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, new BlockStateParser(new StringReader(block.getRegistryName().toString()),false).m_116806_(false).m_116808_()),this.m_20185_(),this.m_20186_(),this.m_20189_(),15,0.5D,0.2D,0.5D,0.0);
            } catch (CommandSyntaxException e) {
                e.printStackTrace();
            }
            HitResult hitresult = ProjectileUtil.m_37294_(this, this::m_5603_);
            // A MISS result is skipped, and so is any hit for which
            // ForgeEventFactory.onProjectileImpact returns true because a listener canceled it.
            if (hitresult.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, hitresult))
                this.m_6532_(hitresult);
        }
        // With the defaults the wave ends once f_19797_ reaches 20 + 60 = 80; a loaded Duration of
        // 100 would stretch that to 120.
        if (this.f_19797_ >= this.waitTime + this.duration) {
            this.m_146870_();
        } else {
            Vec3 motion = this.m_20184_();
            // Motion is not applied to y, so the wave keeps its height; a motion x of 1.0 moves it
            // 0.2 per tick.
            this.m_6034_(this.m_20185_() + motion.f_82479_ * 0.2F, this.m_20186_(), this.m_20189_() + motion.f_82481_ * 0.2F);
        }

    }
}
