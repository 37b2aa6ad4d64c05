/*
 * Supplies GeckoLib with the brazier's animation, geometry and texture resource paths under the
 * "arkanemagicka" namespace. Every lookup ignores its argument and returns a fixed path.
 */
package pelvitix.render.tiles;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelBrazier  extends AnimatedGeoModel {
	
    public ResourceLocation getAnimationFileLocation(Object animatable)
    {
        return new ResourceLocation("arkanemagicka", "animations/brazier.animation.json");
    }

    public ResourceLocation getModelLocation(Object object)
    {
        return new ResourceLocation("arkanemagicka", "geo/brazier.geo.json");
    }

    public ResourceLocation getTextureLocation(Object object)
    {
        return new ResourceLocation("arkanemagicka", "textures/block/brazier.png");
    }	
	
	
}
