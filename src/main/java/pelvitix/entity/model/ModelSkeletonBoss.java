/*
 * GeckoLib model that points SkeletonBossEntity at its skeleton_boss animation, geometry and
 * texture files in the arkanemagicka namespace. Each getter ignores its argument, so every
 * instance uses the same files.
 */
package pelvitix.entity.model;

import pelvitix.entity.SkeletonBossEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelSkeletonBoss extends AnimatedGeoModel<SkeletonBossEntity> {

    @Override
    public ResourceLocation getAnimationFileLocation(SkeletonBossEntity animatable) {
        return new ResourceLocation("arkanemagicka", "animations/skeleton_boss.animation.json");
    }

    @Override
    public ResourceLocation getModelLocation(SkeletonBossEntity object) {
        return new ResourceLocation("arkanemagicka", "geo/skeleton_boss.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(SkeletonBossEntity object) {
        return new ResourceLocation("arkanemagicka:textures/entity/skeleton_boss.png");
    }
}
