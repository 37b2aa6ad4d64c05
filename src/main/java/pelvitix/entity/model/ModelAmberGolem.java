/*
 * GeckoLib model that points AmberGolemEntity at its amber_golem animation, geometry and texture
 * files in the arkanemagicka namespace. Each getter ignores its argument, so every instance uses
 * the same files.
 */
package pelvitix.entity.model;

import pelvitix.entity.AmberGolemEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelAmberGolem extends AnimatedGeoModel<AmberGolemEntity> {

    @Override
    public ResourceLocation getAnimationFileLocation(AmberGolemEntity animatable) {
        return new ResourceLocation("arkanemagicka", "animations/amber_golem.animation.json");
    }

    @Override
    public ResourceLocation getModelLocation(AmberGolemEntity object) {
        return new ResourceLocation("arkanemagicka", "geo/amber_golem.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(AmberGolemEntity object) {
        return new ResourceLocation("arkanemagicka:textures/entity/amber_golem.png");
    }
}
