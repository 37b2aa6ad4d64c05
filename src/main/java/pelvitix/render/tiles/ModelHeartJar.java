/*
 * Typed GeckoLib model for TileHeartJar that returns the heart jar's animation, geometry and
 * texture locations in the "arkanemagicka" namespace. The block entity passed in is not used, so
 * every jar shares the same assets.
 */
package pelvitix.render.tiles;

import pelvitix.blocks.tile.TileHeartJar;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelHeartJar extends AnimatedGeoModel<TileHeartJar>  {
	
    @Override
    public ResourceLocation getAnimationFileLocation(TileHeartJar animatable)
    {
        return new ResourceLocation("arkanemagicka", "animations/heart_jar.animation.json");
    }

    @Override
    public ResourceLocation getModelLocation(TileHeartJar object)
    {
        return new ResourceLocation("arkanemagicka", "geo/heart_jar.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(TileHeartJar object)
    {
        return new ResourceLocation("arkanemagicka", "textures/block/heart_jar.png");
    }

}
