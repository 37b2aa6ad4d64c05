/*
 * GeckoLib model for WaterMagicArmorItem that resolves every resource in the arkanemagicka
 * namespace. Its geometry and animation files are the same ones the other magic armor models use.
 */
package pelvitix.items.model.normal;

import pelvitix.items.armor.normal.WaterMagicArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class WaterMagicArmorItemModel extends AnimatedGeoModel<WaterMagicArmorItem> {
    @Override
    public ResourceLocation getModelLocation(WaterMagicArmorItem object) {
        return new ResourceLocation("arkanemagicka","geo/magicarmor.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(WaterMagicArmorItem object) {
        // Only the texture differs between these armor models; this one uses magic_armor_layer_1.
        return new ResourceLocation("arkanemagicka","textures/models/armor/magic_armor_layer_1.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(WaterMagicArmorItem animatable) {
        return new ResourceLocation("arkanemagicka","animations/armor_animation.json");
    }
}
