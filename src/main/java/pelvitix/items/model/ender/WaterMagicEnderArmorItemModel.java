/*
 * Returns the water ender armor's GeckoLib resource paths, sharing the common geometry and
 * animation files and selecting its own texture.
 */
package pelvitix.items.model.ender;

import pelvitix.items.armor.ender.WaterMagicEnderArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class WaterMagicEnderArmorItemModel extends AnimatedGeoModel<WaterMagicEnderArmorItem> {
    @Override
    public ResourceLocation getModelLocation(WaterMagicEnderArmorItem object) {
        // The shared ender geometry is used here, as in each of the other variants.
        return new ResourceLocation("arkanemagicka","geo/magicenderarmor.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(WaterMagicEnderArmorItem object) {
        // Layer 1 is this variant's texture, and the item passed in does not change it.
        return new ResourceLocation("arkanemagicka","textures/models/armor/ender_magic_armor_layer_1.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(WaterMagicEnderArmorItem animatable) {
        // This animation file is shared with the traveller boots and every other ender model.
        return new ResourceLocation("arkanemagicka","animations/armor_animation.json");
    }
}
