/*
 * Points GeckoLib at the gluttonous chest's animation, geometry and texture files under the
 * arkanemagicka namespace. The renderer built with this model reads all three, and the paths never
 * depend on the entity instance.
 */
package pelvitix.entity.model;

import pelvitix.entity.GluttonousChestEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelGluttonousChest extends AnimatedGeoModel<GluttonousChestEntity> {

    @Override
    public ResourceLocation getAnimationFileLocation(GluttonousChestEntity animatable) {
        return new ResourceLocation("arkanemagicka", "animations/gluttonous_chest.animation.json");
    }

    @Override
    public ResourceLocation getModelLocation(GluttonousChestEntity object) {
        return new ResourceLocation("arkanemagicka", "geo/gluttonous_chest.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(GluttonousChestEntity object) {
        // The texture is written as one "namespace:path" string, which resolves like the two-part
        // form.
        return new ResourceLocation("arkanemagicka:textures/entity/gluttonous_chest.png");
    }

}
