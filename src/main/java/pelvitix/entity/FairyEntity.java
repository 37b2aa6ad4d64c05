/*
 * Pathfinding mob with its own ambient, hurt and death sounds from ModSounds, and a GeckoLib
 * controller that only ever loops "idle". registerAttributes layers three base values onto
 * Mob.m_21552_: 10 for f_22276_, 0.3 for f_22279_ and 35 for f_22277_.
 */
package pelvitix.entity;

import pelvitix.sounds.ModSounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class FairyEntity extends PathfinderMob implements IAnimatable {

    public FairyEntity(EntityType<? extends PathfinderMob> type, Level worldIn) {
        super(type, worldIn);
    }

    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.FAIRY_AMBIENT.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return ModSounds.FAIRY_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.FAIRY_DEATH.get();
    }

    /**
     * Static and returning the builder, so callers can add more values or build it without needing
     * a FairyEntity instance.
     */
    public static AttributeSupplier.Builder registerAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22277_, 35.0D);
    }

    @Override
    public void registerControllers(AnimationData animationData) {
        animationData.addAnimationController(new AnimationController(this, "walkController", 1, this::animationPredicate));
    }

    private PlayState animationPredicate(AnimationEvent event) {
        // Only "idle" is ever set, so even though the controller is named walkController it never
        // plays a walk clip here.
        event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", true));
        return PlayState.CONTINUE;
    }

    /**
     * Per-instance GeckoLib animation state; getFactory must keep returning this same object.
     */
    AnimationFactory manager = new AnimationFactory(this);

    @Override
    public AnimationFactory getFactory() {
        return this.manager;
    }
}
