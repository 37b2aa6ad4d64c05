/*
 * Resolves the ray crystal's GeckoLib resources, sharing the methor crystal's animation and
 * geometry files and differing only in texture. Each path is constant for every instance.
 */
package pelvitix.entity.model;

import pelvitix.entity.MethorRayCrystalEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelRayMethorCrystal extends AnimatedGeoModel<MethorRayCrystalEntity> {

    @Override
    public ResourceLocation getAnimationFileLocation(MethorRayCrystalEntity animatable) {
        return new ResourceLocation("arkanemagicka", "animations/methor_crystal.animation.json");
    }

    @Override
    public ResourceLocation getModelLocation(MethorRayCrystalEntity object) {
        return new ResourceLocation("arkanemagicka", "geo/methor_crystal.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(MethorRayCrystalEntity object) {
        // Only this texture tells the ray crystal apart from the plain methor crystal when drawn.
        return new ResourceLocation("arkanemagicka:textures/entity/ray_methor_crystal.png");
    }
}
