/*
 * Supplies GeckoLib with the animation, geometry and texture locations for the ender fish, all in
 * the arkanemagicka namespace. Each method returns the same fixed path whichever entity is passed
 * in.
 */
package pelvitix.entity.model;

import pelvitix.entity.EnderFishEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelEnderFish extends AnimatedGeoModel<EnderFishEntity> {

    @Override
    public ResourceLocation getAnimationFileLocation(EnderFishEntity animatable) {
        return new ResourceLocation("arkanemagicka", "animations/ender_fish.animation.json");
    }

    @Override
    public ResourceLocation getModelLocation(EnderFishEntity object) {
        return new ResourceLocation("arkanemagicka", "geo/ender_fish.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(EnderFishEntity object) {
        // The single-string "namespace:path" form gives the same namespace as the two-argument
        // calls above.
        return new ResourceLocation("arkanemagicka:textures/entity/ender_fish.png");
    }

}
