/*
 * Typed GeckoLib model for TilePlantFertilizer that maps it to the plant fertilizer animation,
 * geometry and texture files in the "arkanemagicka" namespace. Each method ignores the block
 * entity it is given, so every instance renders from the same three resources.
 */
package pelvitix.render.tiles;

import pelvitix.blocks.tile.TilePlantFertilizer;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelPlantFertilizer extends AnimatedGeoModel<TilePlantFertilizer>  {
	
    @Override
    public ResourceLocation getAnimationFileLocation(TilePlantFertilizer animatable)
    {
        return new ResourceLocation("arkanemagicka", "animations/plant_fertilizer.animation.json");
    }

    @Override
    public ResourceLocation getModelLocation(TilePlantFertilizer object)
    {
        return new ResourceLocation("arkanemagicka", "geo/plant_fertilizer.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(TilePlantFertilizer object)
    {
        return new ResourceLocation("arkanemagicka", "textures/block/plant_fertilizer.png");
    }	
	
}
