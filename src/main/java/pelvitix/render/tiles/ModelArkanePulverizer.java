/*
 * Points GeckoLib at the pulverizer's animation, geometry and texture assets in the
 * "arkanemagicka" namespace. Each method ignores its argument, so every object gets the same three
 * paths.
 */
package pelvitix.render.tiles;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelArkanePulverizer  extends AnimatedGeoModel {
	
    public ResourceLocation getAnimationFileLocation(Object animatable)
    {
        return new ResourceLocation("arkanemagicka", "animations/arkane_pulverizer.animation.json");
    }

    public ResourceLocation getModelLocation(Object object)
    {
        return new ResourceLocation("arkanemagicka", "geo/arkane_pulverizer.geo.json");
    }

    public ResourceLocation getTextureLocation(Object object)
    {
        return new ResourceLocation("arkanemagicka", "textures/block/arkane_pulverizer.png");
    }

}
