/*
 * Gives GeckoLib the rune crafter's animation, geometry and texture files in the arkanemagicka
 * namespace. Each getter ignores its argument, so every crafter shares the same three files.
 * Renaming any of them means changing its path here.
 */
package pelvitix.render.tiles;

import pelvitix.blocks.tile.TileRuneCrafter;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * The animation file must hold the "press" animation the crafter plays while active.
 */
public class ModelRuneCrafter extends AnimatedGeoModel<TileRuneCrafter> {

    @Override
    public ResourceLocation getAnimationFileLocation(TileRuneCrafter animatable)
    {
        // The "press" animation is looked up in this file.
        return new ResourceLocation("arkanemagicka", "animations/rune_crafter.animation.json");
    }

    @Override
    public ResourceLocation getModelLocation(TileRuneCrafter object)
    {
        return new ResourceLocation("arkanemagicka", "geo/rune_crafter.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(TileRuneCrafter object)
    {
        return new ResourceLocation("arkanemagicka", "textures/block/rune_crafter.png");
    }

}
