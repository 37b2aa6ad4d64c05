/*
 * GeckoLib model that points FairyEntity at its fairy animation, geometry and texture files in the
 * arkanemagicka namespace. Each getter ignores its argument, so every fairy shares them.
 */
package pelvitix.entity.model;

import pelvitix.entity.FairyEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelFairy extends AnimatedGeoModel<FairyEntity> {

    @Override
    public ResourceLocation getAnimationFileLocation(FairyEntity animatable) {
        return new ResourceLocation("arkanemagicka", "animations/fairy.animation.json");
    }

    @Override
    public ResourceLocation getModelLocation(FairyEntity object) {
        return new ResourceLocation("arkanemagicka", "geo/fairy.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(FairyEntity object) {
        return new ResourceLocation("arkanemagicka:textures/entity/fairy.png");
    }
}
