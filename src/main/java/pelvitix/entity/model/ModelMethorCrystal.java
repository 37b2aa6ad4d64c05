/*
 * Gives GeckoLib fixed arkanemagicka locations for the methor crystal's animation, geometry and
 * texture, the same for every entity instance.
 */
package pelvitix.entity.model;

import pelvitix.entity.MethorCrystalEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelMethorCrystal extends AnimatedGeoModel<MethorCrystalEntity> {

    @Override
    public ResourceLocation getAnimationFileLocation(MethorCrystalEntity animatable) {
        // ModelRayMethorCrystal reuses this animation file and the geometry below, so editing
        // either changes both crystal types.
        return new ResourceLocation("arkanemagicka", "animations/methor_crystal.animation.json");
    }

    @Override
    public ResourceLocation getModelLocation(MethorCrystalEntity object) {
        return new ResourceLocation("arkanemagicka", "geo/methor_crystal.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(MethorCrystalEntity object) {
        return new ResourceLocation("arkanemagicka:textures/entity/methor_crystal.png");
    }
}
