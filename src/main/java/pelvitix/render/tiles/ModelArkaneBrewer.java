/*
 * Gives GeckoLib the brewer's animation, geometry and texture files in the arkanemagicka
 * namespace. Each getter ignores its argument, so every brewer uses the same three files. Renaming
 * any of the files means changing its path here.
 */
package pelvitix.render.tiles;

import pelvitix.blocks.tile.TileArkaneBrewer;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * The geometry must hold the bones potion_holder and slot1_holder to slot4_holder, where
 * RenderArkaneBrewer places the slot items.
 */
public class ModelArkaneBrewer extends AnimatedGeoModel<TileArkaneBrewer> {

    @Override
    public ResourceLocation getAnimationFileLocation(TileArkaneBrewer animatable)
    {
        // Animations played on the brewer are looked up in this file.
        return new ResourceLocation("arkanemagicka", "animations/arkane_brewer.animation.json");
    }

    @Override
    public ResourceLocation getModelLocation(TileArkaneBrewer object)
    {
        return new ResourceLocation("arkanemagicka", "geo/arkane_brewer.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(TileArkaneBrewer object)
    {
        return new ResourceLocation("arkanemagicka", "textures/block/arkane_brewer.png");
    }

}
