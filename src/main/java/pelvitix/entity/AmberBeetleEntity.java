/*
 * Hostile GeckoLib-animated beetle that now and then stops to shake its wings. ShakeWingsGoal
 * starts a shake by setting the synced WINGS_TICKS to 60, and m_8119_ counts it down by one per
 * tick. The goal keeps running while the count stays above zero, and animationPredicate reads the
 * same value to loop the wings animation instead of idle. checkAmberSpawnRules limits spawning to
 * dark positions under a level-defined limit.
 */
package pelvitix.entity;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class AmberBeetleEntity extends Monster implements IAnimatable {
    /**
     * Synced so the client-side animation predicate sees the server's countdown. It is not written
     * to the tag, so a loaded beetle starts from the 0 default.
     */
    public static final EntityDataAccessor<Integer> WINGS_TICKS = SynchedEntityData.m_135353_(AmberBeetleEntity.class, EntityDataSerializers.f_135028_);

    public AmberBeetleEntity(EntityType<? extends Monster> type, Level worldIn) {
        super(type, worldIn);
    }

    public ItemStack getFavortiteFood() { return null;}
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(3, new ShakeWingsGoal());

        this.f_21345_.m_25352_(8, new WaterAvoidingRandomStrollGoal(this, 0.4D));
        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(11, new LookAtPlayerGoal(this, Player.class, 8.0F));
    }

    public static boolean checkAmberSpawnRules(EntityType<AmberBeetleEntity> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, Random random) {
        // Rejects a position at or above level.m_5736_(), then any with a light value above 3:
        // light 4 fails, while light 3 goes on to Mob.m_21400_ for the remaining checks.
        if (pos.m_123342_() >= level.m_5736_())
            return false;

        var lightLevel = level.m_46803_(pos);

        if (lightLevel > 3)
            return false;

        return Mob.m_21400_(type, level, spawnType, pos, random);
    }

    @Override
    public double m_21133_(Attribute attribute) {
        return super.m_21133_(attribute);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(WINGS_TICKS, 0);
    }

    public int getWingsTicks() {
        return this.f_19804_.m_135370_(WINGS_TICKS);
    }

    public void setWingsTicks(int wingsTicks) {
        this.f_19804_.m_135381_(WINGS_TICKS, wingsTicks);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
    }

    @Override
    public void registerControllers(AnimationData animationData) {
        // One controller with a transition length of 1, whose predicate picks the looping
        // animation each time it is evaluated.
        animationData.addAnimationController(new AnimationController(this, "walkController",
                1f, this::animationPredicate));
    }

    public static AttributeSupplier.Builder registerAttributes(){
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_,10.0D)
                .m_22268_(Attributes.f_22279_,0.5D)
                .m_22268_(Attributes.f_22281_,1.0D)
                .m_22268_(Attributes.f_22277_,35.0D);
    }

    /**
     * Returns CONTINUE in both branches, so the controller never stops: a WINGS_TICKS of 1 still
     * shows wings, and 0 shows idle.
     */
    private PlayState animationPredicate(AnimationEvent event) {
        if (this.getWingsTicks() > 0) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("wings",true));
        }
        else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", true));
        }

        return PlayState.CONTINUE;
    }

    AnimationFactory manager = new AnimationFactory(this);

    @Override
    public AnimationFactory getFactory() {
        return manager;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Counts down toward 0 and stops there, so a shake started at 60 lasts 60 ticks before
        // m_8045_ turns false.
        if (this.getWingsTicks() > 0)
        {
            this.setWingsTicks(this.getWingsTicks() - 1);
        }
    }

    /**
     * Sets no flags, so goal selection does not pause the stroll or look goals while it runs; its
     * m_8037_ calls m_26573_ on m_21573_() on every tick it runs.
     */
    class ShakeWingsGoal extends Goal {
        @Override
        public boolean m_8036_() {
            // Starts only when no shake is active and a nextInt(100) draw hits 0, a 1-in-100
            // chance per check.
            return AmberBeetleEntity.this.getWingsTicks() == 0 && AmberBeetleEntity.this.f_19796_.nextInt(100) == 0;
        }

        @Override
        public boolean m_8045_() {
            return AmberBeetleEntity.this.getWingsTicks() > 0;
        }

        @Override
        public void m_8056_() {
            super.m_8056_();

            AmberBeetleEntity.this.setWingsTicks(60);
        }

        @Override
        public void m_8041_() {
            super.m_8041_();

            // Forces 0 when the goal stops, including an early stop, so the predicate falls back
            // to idle at once.
            AmberBeetleEntity.this.setWingsTicks(0);
        }

        @Override
        public void m_8037_() {
            super.m_8037_();
            AmberBeetleEntity.this.m_21573_().m_26573_();
        }
    }
}
