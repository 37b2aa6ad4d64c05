/*
 * Monster that loops a GeckoLib "idle" animation and sets MovementEmission.NONE. Its overrides of
 * m_6478_ and m_147240_ have empty bodies and m_142535_ returns false, so any call to these
 * methods does nothing with its arguments. registerAttributes gives 20 for f_22276_, 0.5 for
 * f_22279_, 1 for f_22281_ and 35 for f_22277_ on top of Mob.m_21552_.
 */
package pelvitix.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class MethorCrystalEntity extends Monster implements IAnimatable {

    public MethorCrystalEntity(EntityType<? extends Monster> type, Level worldIn) {
        super(type, worldIn);
    }

    @Override
    protected MovementEmission m_142319_() {
        return MovementEmission.NONE;
    }

    /**
     * Empty body: any MoverType and Vec3 passed here are ignored rather than handed to the
     * superclass.
     */
    @Override
    public void m_6478_(MoverType type, Vec3 movement) {
    }

    /**
     * Empty body: the strength, x and z passed here have no effect.
     */
    @Override
    public void m_147240_(double strength, double x, double z) {
    }

    /**
     * Returns false for every fall distance, multiplier and source, and never calls the
     * superclass.
     */
    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    @Override
    public void registerControllers(AnimationData animationData) {
        animationData.addAnimationController(new AnimationController(this, "walkController", 1, this::animationPredicate));
    }

    public static AttributeSupplier.Builder registerAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.5D)
                .m_22268_(Attributes.f_22281_, 1.0D)
                .m_22268_(Attributes.f_22277_, 35D);
    }

    private PlayState animationPredicate(AnimationEvent event) {
        // Only "idle" is ever set, whether or not the event reports movement.
        event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", true));
        return PlayState.CONTINUE;
    }

    AnimationFactory manager = new AnimationFactory(this);

    @Override
    public AnimationFactory getFactory() {
        return this.manager;
    }
}
