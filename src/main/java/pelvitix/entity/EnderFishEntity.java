/*
 * Defines a hostile flying mob that attacks players in melee and plays a looping GeckoLib "move"
 * or "idle" clip. The constructor installs FlyingMoveControl and bars fire path types, and m_6037_
 * supplies a matching FlyingPathNavigation. The goals built in m_8099_ then drive melee attacks,
 * airborne wandering and player targeting on top of that movement.
 */
package pelvitix.entity;

import pelvitix.mod.ModAttributes;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EnderFishEntity extends Monster implements IAnimatable, FlyingAnimal
{
    public EnderFishEntity(EntityType<? extends Monster> type, Level worldIn){
        super(type, worldIn);
        // FlyingMoveControl, given 10 and true, replaces the default move control so movement is
        // steered through the air.
        this.f_21342_ = new FlyingMoveControl(this, 10, true);
        // A malus of -1 closes DANGER_FIRE and DAMAGE_FIRE nodes to the pathfinder, so routes
        // avoid fire.
        m_21441_(BlockPathTypes.DANGER_FIRE, -1.0F);
        m_21441_(BlockPathTypes.DAMAGE_FIRE, -1.0F);
    }

    public ItemStack getFavortiteFood() {
        return null;
    }

    /**
     * Returns a FlyingPathNavigation so paths may pass through air, matching the move control set
     * in the constructor. All three flags are set before the navigation is handed back.
     */
    @Override
    protected PathNavigation m_6037_(Level pLevel) {
        FlyingPathNavigation navigation = new FlyingPathNavigation(this, pLevel);
        navigation.m_26440_(false);
        navigation.m_7008_(false);
        navigation.m_26443_(true);
        return navigation;
    }

    /**
     * Melee runs at speed modifier 1.4, faster than the 1.0 flying wander, and both rank after
     * FloatGoal. The target goal sits in the separate selector f_21346_.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));

        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.4D, true));

        this.f_21345_.m_25352_(2, new WaterAvoidingRandomFlyingGoal(this, 1.0D));
        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        return super.m_6469_(pSource, pAmount);
    }

    @Override
    public double m_21133_(Attribute pInstance) {
        return super.m_21133_(pInstance);
    }

    /**
     * Returns false for any fall distance, multiplier or source, and never calls the inherited
     * version.
     */
    @Override
    public boolean m_142535_(float pFallDistance, float pMultiplier, DamageSource pSource) {
        return false;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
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
     * Unlike the golem, it also sets f_22280_ to 0.40 and f_22284_ to 30.0. DARKRESISTANCE and
     * LIGHTRESISTANCE are mirror values, +15 and -15.
     */
    @SuppressWarnings("unused")
    public static AttributeSupplier.Builder registerAttributes()
    {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22279_, 0.50)
                .m_22268_(Attributes.f_22280_, 0.40)
                .m_22268_(Attributes.f_22281_, 4.0D)
                .m_22268_(Attributes.f_22284_, 30.0D)
                .m_22268_(ModAttributes.DARKRESISTANCE.get(), 15)
                .m_22268_(ModAttributes.LIGHTRESISTANCE.get(), -15)
                .m_22268_(Attributes.f_22277_, 35);
    }

    /**
     * Only two clips exist: "move" whenever event.isMoving() is true and "idle" otherwise, both
     * looping.
     */
    private PlayState animationPredicate(AnimationEvent event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("move", true));
        } else {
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
    }


    /**
     * Reports true whenever f_19861_ is false, and false whenever it is true.
     */
    @Override
    public boolean m_142592_() {
        return !this.f_19861_;
    }
}
