/*
 * GeckoLib model shared by every AbstractEntityGolem subclass: one golem geometry file and one
 * animation file for all of them, with only the texture chosen per entity.
 */
package pelvitix.entity.model;

import pelvitix.entity.AbstractEntityGolem;
import pelvitix.entity.Golems.EntityAncientGolem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelGolem extends AnimatedGeoModel<AbstractEntityGolem> {

    @Override
    public ResourceLocation getAnimationFileLocation(AbstractEntityGolem animatable) {
        return new ResourceLocation("arkanemagicka", "animations/golem.animation.json");
    }

    @Override
    public ResourceLocation getModelLocation(AbstractEntityGolem object) {
        return new ResourceLocation("arkanemagicka", "geo/golem.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(AbstractEntityGolem object) {
        // EntityAncientGolem gets the ancient texture; any other subclass, EntityClayGolem
        // included, falls back to clay_golem.png.
        return new ResourceLocation(object instanceof EntityAncientGolem ? "arkanemagicka:textures/entity/ancient_golem.png" : "arkanemagicka:textures/entity/clay_golem.png");
    }
}
