/*
 * GeckoLib model for MageEntity with fixed mage geometry and animation files, while the texture is
 * whatever the entity's own getTextureLocation returns for that instance.
 */
package pelvitix.entity.model;

import pelvitix.entity.MageEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelMage extends AnimatedGeoModel<MageEntity> {

    @Override
    public ResourceLocation getAnimationFileLocation(MageEntity animatable) {
        return new ResourceLocation("arkanemagicka", "animations/mage.animation.json");
    }

    @Override
    public ResourceLocation getModelLocation(MageEntity object) {
        return new ResourceLocation("arkanemagicka", "geo/mage.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(MageEntity object) {
        return object.getTextureLocation();
    }
}
