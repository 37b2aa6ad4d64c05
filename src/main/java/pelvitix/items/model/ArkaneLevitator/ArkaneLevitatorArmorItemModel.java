/*
 * Tells GeckoLib which geometry, texture and animation files to use for rendering the levitator
 * armor, all under the "arkanemagicka" namespace.
 */
package pelvitix.items.model.ArkaneLevitator;

import pelvitix.items.armor.ArkaneLevitator.ArkaneLevitatorArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ArkaneLevitatorArmorItemModel extends AnimatedGeoModel<ArkaneLevitatorArmorItem> {
    @Override
    public ResourceLocation getModelLocation(ArkaneLevitatorArmorItem object) {
        // The item argument is never read, so every instance resolves to the same model file.
        return new ResourceLocation("arkanemagicka","geo/arkane_levitator.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(ArkaneLevitatorArmorItem object) {
        // A file with a different name is not picked up here unless this path is changed to match.
        return new ResourceLocation("arkanemagicka","textures/models/armor/arkane_levitator1.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(ArkaneLevitatorArmorItem animatable) {
       // The animation file is specific to this item rather than the shared armor animation.
       return new ResourceLocation("arkanemagicka","animations/arkane_levitator.animation.json");
    }
}
