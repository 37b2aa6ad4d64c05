/*
 * Defines a hostile golem that hunts players, hits them with a timed melee swing and plays looping
 * GeckoLib animations. One synced counter, ATTACK_TICKS, links these parts. AttackGoal sets it to
 * 30 to start a swing and deals damage when it reads 22. m_8119_ lowers it by one per call, and
 * animationPredicate shows "attack" while it is above zero. checkAmberSpawnRules filters where the
 * golem may spawn, and registerAttributes supplies its base stats.
 */
package pelvitix.entity;

import pelvitix.mod.ModAttributes;
import pelvitix.mod.ModCombatRules;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class AmberGolemEntity extends Monster implements IAnimatable
{
    /**
     * The counter lives in SynchedEntityData, not a plain field, so a value set on the server also
     * reaches the client, where animationPredicate reads it. Zero means no swing is running.
     */
    public static final EntityDataAccessor<Integer> ATTACK_TICKS = SynchedEntityData.m_135353_(AmberGolemEntity.class, EntityDataSerializers.f_135028_);

    public AmberGolemEntity(EntityType<? extends Monster> type, Level worldIn){
        super(type, worldIn);
    }

    /**
     * AttackGoal gets priority 1, a lower number than the wander and look goals, so it outranks
     * them. The player-targeting goal goes into the separate selector f_21346_, and AttackGoal
     * acts on whatever target that goal sets.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));

        this.f_21345_.m_25352_(1, new AttackGoal(this, 0.5D, false));

        this.f_21345_.m_25352_(8, new WaterAvoidingRandomStrollGoal(this, 0.4D));
        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(11, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21346_.m_25352_(0, new NearestAttackableTargetGoal<Player>(this, Player.class, false));
    }

    /**
     * A position is refused if its m_123342_ value is at or above the accessor's m_5736_. It is
     * also refused if lightLevel is above 3. Only positions that pass both checks reach the
     * inherited m_21400_ test. For example, lightLevel 3 falls through to m_21400_, while 4
     * returns false without calling it.
     */
    public static boolean checkAmberSpawnRules(EntityType<AmberGolemEntity> entity, LevelAccessor accessor, MobSpawnType spawnType, BlockPos pos, Random rand) {
        if (pos.m_123342_() >= accessor.m_5736_()) {
            return false;
        } else {
            int lightLevel = accessor.m_46803_(pos);
            return lightLevel > 3 ? false : m_21400_(entity, accessor, spawnType, pos, rand);
        }
    }
        @Override
        public double m_21133_(Attribute pInstance) {
            return super.m_21133_(pInstance);
        }

        @Override
        public double m_20188_() {
            return super.m_20188_();
        }
        // getEyeHeight
        public float getEyeHeightAccess(Pose pose, EntityDimensions dimensions) {
            return dimensions.f_20378_ * 2f;
        }

        // getEyeHeight
        public float m_20236_(Pose pose) {
            // Doubles the f_20378_ of the dimensions that m_6972_ returns for the pose, so 1.99
            // gives 3.98. getEyeHeightAccess applies the same doubling to dimensions passed in
            // directly.
            return m_6972_(pose).f_20378_*2;
        }


        @Override
    protected void m_8097_() {
        super.m_8097_();
        // The accessor gets its starting value of 0 here, during data setup. getAttackTicks and
        // setAttackTicks depend on this entry existing before they are called.
        this.f_19804_.m_135372_(ATTACK_TICKS, 0);
    }

    public int getAttackTicks() {
        return this.m_20088_().m_135370_(ATTACK_TICKS);
    }

    public void setAttackTicks(int attackTicks) {
        this.m_20088_().m_135381_(ATTACK_TICKS, attackTicks);
    }


    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
    }

    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this, "walkController", 1, this::animationPredicate));
    }

    /**
     * Values chain onto the Mob.m_21552_ builder. The f_22281_ value of 8.0 is what AttackGoal
     * passes to ModCombatRules as the swing's base damage, alongside the target's EARTHRESISTANCE.
     */
    @SuppressWarnings("unused")
    public static AttributeSupplier.Builder registerAttributes()
    {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 35.0)
                .m_22268_(Attributes.f_22279_, 0.50)
                .m_22268_(Attributes.f_22281_, 8.0D)
                .m_22268_(Attributes.f_22277_, 35)
                .m_22268_(ModAttributes.EARTHRESISTANCE.get(), 5)
                .m_22268_(ModAttributes.AIRRESISTANCE.get(), -5);
    }

    /**
     * Picks one looping clip per call. It plays "attack" whenever the counter is above zero, even
     * while moving. Otherwise it plays "walk" while moving and "idle" when still.
     */
    private PlayState animationPredicate(AnimationEvent event) {
        if(getAttackTicks() > 0){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("attack", true));
        }
        else {
            if (event.isMoving()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("walk", true));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", true));
            }
        }

        return PlayState.CONTINUE;
    }

    AnimationFactory manager = new AnimationFactory(this);

    @Override
    public AnimationFactory getFactory() {
        return manager;
    }

    /**
     * Counts the swing down by one per call and stops at 0. A swing set to 30 therefore lasts 30
     * calls before m_6739_ may start another.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (getAttackTicks() > 0){
            setAttackTicks(getAttackTicks() - 1);
        }
    }


    class AttackGoal extends MeleeAttackGoal {
        public AttackGoal(PathfinderMob pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen) {
            super(pMob, pSpeedModifier, pFollowingTargetEvenIfNotSeen);
        }
        @Override
        public boolean m_8036_() {
            return super.m_8036_();
        }

        /**
         * Keeps the goal active while a target exists and m_6084_ is true for it. A Player target
         * also needs both m_5833_ and m_7500_ to be false. In every other case it returns true,
         * without calling the inherited version.
         */
        @Override
        public boolean m_8045_() {
            LivingEntity target = this.f_25540_.m_5448_();
            if (target == null) {
                return false;
            } else if (!target.m_6084_()) {
                return false;
            } else if (target instanceof Player && ((target.m_5833_() || ((Player)target).m_7500_()))) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public void m_8056_() {
            super.m_8056_();
        }

        @Override
        public void m_8041_() {
            super.m_8041_();
        }

        @Override
        public void m_8037_() {
            LivingEntity target = this.f_25540_.m_5448_();
            double reach = this.m_6639_(target);

            if (this.f_25540_.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_()) <= reach) {

                // damage lands partway through the attack animation
                if (AmberGolemEntity.this.getAttackTicks() == 22) {
                    // The counter reaches 22 eight decrements after m_6739_ sets it to 30, and the
                    // hit lands then. The damage sent to ModCombatRules combines the golem's
                    // f_22281_ value, the target's EARTHRESISTANCE value and a third argument of
                    // 0.
                    float damageAfter = ModCombatRules.getDamageAfterAbsorb((float) f_25540_.m_21133_(Attributes.f_22281_), (float) target.m_21204_().m_22181_(ModAttributes.EARTHRESISTANCE.get()), 0.0f);
                    target.m_6469_(DamageSource.m_19370_(this.f_25540_), damageAfter);
                }
            }
            super.m_8037_();
        }

        /**
         * Starts a swing only when pDistToEnemySqr is within reach and the counter is at or below
         * 0. Calls during a running swing therefore do not restart it at 30. No damage is dealt
         * here; that waits until m_8037_ sees 22.
         */
        protected void m_6739_(LivingEntity pEnemy, double pDistToEnemySqr) {
            double reach = this.m_6639_(pEnemy);
            if (pDistToEnemySqr <= reach) {
                if (AmberGolemEntity.this.getAttackTicks() <= 0) {
                    AmberGolemEntity.this.setAttackTicks(30);
                }
            }
        }
        /**
         * The reach bound is the mob's m_20205_ times 3, squared, plus the target's m_20205_
         * unsquared. For example, with 0.6 for both: 1.8 × 1.8 = 3.24, plus 0.6 gives 3.84.
         */
        protected double m_6639_(LivingEntity pAttackTarget) {
            return this.f_25540_.m_20205_() * 3F * this.f_25540_.m_20205_() * 3F + pAttackTarget.m_20205_();
        }
    }

}
