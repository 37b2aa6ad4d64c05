/*
 * GeckoLib model that points AmberBeetleEntity at its amber_beetle animation, geometry and texture
 * files in the arkanemagicka namespace. Each getter ignores its argument, so every beetle uses the
 * same files.
 */
package pelvitix.entity.model;

import pelvitix.entity.AmberBeetleEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelAmberBeetle extends AnimatedGeoModel<AmberBeetleEntity> {

    @Override
    public ResourceLocation getAnimationFileLocation(AmberBeetleEntity animatable) {
        return new ResourceLocation("arkanemagicka", "animations/amber_beetle.animation.json");
    }

    @Override
    public ResourceLocation getModelLocation(AmberBeetleEntity object) {
        return new ResourceLocation("arkanemagicka", "geo/amber_beetle.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(AmberBeetleEntity object) {
        return new ResourceLocation("arkanemagicka:textures/entity/amber_beetle.png");
    }
}
