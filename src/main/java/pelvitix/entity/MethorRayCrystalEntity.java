/*
 * A stationary monster that strikes a visible player for 1 damage with a sound, then must wait 80
 * ticks before it can strike again. The attack target's entity id is mirrored to clients through a
 * synced int, where 0 means none, and clients resolve and cache that entity. AttackGoal runs once
 * per strike: starting it applies the hit, and its stop hook clears the target and loads
 * attackCooldown. The entity's own tick counts that value back to 0 before the goal may start
 * again.
 */
package pelvitix.entity;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class MethorRayCrystalEntity extends Monster implements
        IAnimatable {
    /**
     * Entity id of the current attack target, synced to clients; 0 means no target.
     */
    private static final EntityDataAccessor<Integer> DATA_ID_ATTACK_TARGET = SynchedEntityData.m_135353_(MethorRayCrystalEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Client-side cache of the entity the synced id resolves to, dropped whenever that id changes.
     */
    @Nullable
    private LivingEntity clientSideCachedAttackTarget;

    public MethorRayCrystalEntity(EntityType<? extends Monster> type, Level worldIn) {
        super(type, worldIn);
    }
    void setActiveAttackTarget(int entityId) {
        this.f_19804_.m_135381_(DATA_ID_ATTACK_TARGET, entityId);
    }

    public boolean hasActiveAttackTarget() {
        return this.f_19804_.m_135370_(DATA_ID_ATTACK_TARGET) != 0;
    }

    /**
     * Runs when a synced value changes; clearing the cache makes the next client lookup resolve
     * the new id.
     */
    public void m_7350_(EntityDataAccessor<?> key) {
        super.m_7350_(key);
        if (DATA_ID_ATTACK_TARGET.equals(key)) {
            this.clientSideCachedAttackTarget = null;
        }
    }

    /**
     * On the server the mob's own target is returned. On the client the synced id is looked up in
     * the level once and cached, and null comes back if it does not name a living entity.
     */
    @Nullable
    public LivingEntity getActiveAttackTarget() {
        if (!this.hasActiveAttackTarget()) {
            return null;
        } else if (this.f_19853_.f_46443_) {
            if (this.clientSideCachedAttackTarget != null) {
                return this.clientSideCachedAttackTarget;
            } else {
                Entity entity = this.f_19853_.m_6815_(this.f_19804_.m_135370_(DATA_ID_ATTACK_TARGET));
                if (entity instanceof LivingEntity) {
                    this.clientSideCachedAttackTarget = (LivingEntity)entity;
                    return this.clientSideCachedAttackTarget;
                } else {
                    return null;
                }
            }
        } else {
            return this.m_5448_();
        }
    }
    public int timer = 0;
    public int cooldown = 40;

    /**
     * Each step, a target that fails the m_142582_ check loses both the synced id and the mob's
     * target.
     */
    public void m_8107_() {
        super.m_8107_();
        LivingEntity target = this.getActiveAttackTarget();
        if (target != null && !this.m_142582_(target)) {
            this.setActiveAttackTarget(0);
            this.m_6710_(null);
        }
    }

    @Override
    protected MovementEmission m_142319_() {
        return MovementEmission.NONE;
    }

    // The crystal is stationary and ignores all movement
    @Override
    public void m_6478_(MoverType type, Vec3 movement) {
        return;
    }

    /**
     * Only the nearest player is picked as a target; no retaliation goal is registered.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new MethorRayCrystalEntity.AttackGoal(this));
        this.f_21346_.m_25352_(2, (new NearestAttackableTargetGoal(this, Player.class, true)));
    }

    /**
     * Empty override, so knockback leaves the crystal where it is.
     */
    @Override
    public void m_147240_(double strength, double x, double z) {

    }

    @Override
    public double m_21133_(Attribute attribute) {
        return super.m_21133_(attribute);
    }

    /**
     * Returning false without applying anything means falls do no damage.
     */
    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_ID_ATTACK_TARGET, 0);

    }

    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
    }

    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
    }

    @Override
    public void registerControllers(AnimationData animationData) {
        animationData.addAnimationController(new AnimationController(this, "walkController", 1,
                this::animationPredicate));

    }

    public static AttributeSupplier.Builder registerAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.5D)
                .m_22268_(Attributes.f_22281_, 1.0D)
                .m_22268_(Attributes.f_22277_, 35D);
    }

    /**
     * A single controller loops the idle animation whatever the event reports.
     */
    private PlayState animationPredicate(AnimationEvent event) {
        event.getController().setAnimation(new AnimationBuilder().addAnimation("idle",true));
        return PlayState.CONTINUE;
    }

    AnimationFactory manager = new AnimationFactory(this);

    @Override
    public AnimationFactory getFactory() {
        return this.manager;
    }


    /**
     * Counts attackCooldown down by one per tick and stops at 0, the value AttackGoal's entry
     * check requires.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (attackCooldown > 0){
            attackCooldown--;
        }
    }

    /**
     * attacking is set when a strike starts and cleared when the goal stops; attackCooldown starts
     * at 0, so the first strike can come as soon as a target is found.
     */
    public boolean attacking;
    public int attackCooldown;
    class AttackGoal extends Goal {
        private final MethorRayCrystalEntity mob;
        private LivingEntity target;
        private BlockPos core;
        private int timer;
        private int cooldown = 80;

        public AttackGoal(MethorRayCrystalEntity mob) {
            this.mob = mob;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Flag.LOOK));
        }

        /**
         * Starts only when a target exists and the cooldown has run out; the target is cached in
         * the field for the start hook.
         */
        public boolean m_8036_() {
            target = this.mob.m_5448_();
            if (target == null) {
                return false;
            }
            if (mob.attackCooldown != 0){
                return false;
            }
            return true;
        }

        /**
         * Always false, so the goal stops right after starting and each activation is one strike.
         */
        public boolean m_8045_() {
            return false;
        }

        @Override
        public void m_8056_() {
            super.m_8056_();
            // The synced id lets clients find the victim through getActiveAttackTarget.
            mob.setActiveAttackTarget(target.m_142049_());
            mob.attacking = true;
            // A direct 1-point hit with no projectile, then the sound at the target's block
            // position, passed a null player.
            target.m_6469_(DamageSource.f_19318_,1f);
            MethorRayCrystalEntity.this.f_19853_.m_5594_(null, target.m_142538_(), SoundEvents.f_144245_, SoundSource.MASTER, 1F, 0.8F);
        }

        /**
         * Clears the synced id and the mob's target, then sets attackCooldown to 80; at one
         * decrement per tick in m_8119_, the next strike is at least 80 ticks away.
         */
        public void m_8041_() {
            super.m_8041_();
            mob.setActiveAttackTarget(0);
            mob.m_6710_(null);
            mob.attacking = false;
            mob.attackCooldown = 80;
        }

        public void m_8037_() {

        }
    }
}
