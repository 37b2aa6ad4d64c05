/*
 * Gives GeckoLib the research table's animation, geometry and texture paths in the "arkanemagicka"
 * namespace. The raw model type means the methods take Object and ignore it.
 */
package pelvitix.render.tiles;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelResearchTable  extends AnimatedGeoModel {
	
    public ResourceLocation getAnimationFileLocation(Object animatable)
    {
        return new ResourceLocation("arkanemagicka", "animations/research_table.animation.json");
    }

    public ResourceLocation getModelLocation(Object object)
    {
        return new ResourceLocation("arkanemagicka", "geo/research_table.geo.json");
    }

    public ResourceLocation getTextureLocation(Object object)
    {
        return new ResourceLocation("arkanemagicka", "textures/block/research_table.png");
    }
	
}
