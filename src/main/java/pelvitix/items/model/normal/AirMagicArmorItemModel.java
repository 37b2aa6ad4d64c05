/*
 * GeckoLib model for AirMagicArmorItem that resolves every resource in the arkanemagicka
 * namespace. Its geometry and animation files are the same ones the other magic armor models use.
 */
package pelvitix.items.model.normal;

import pelvitix.items.armor.normal.AirMagicArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class AirMagicArmorItemModel extends AnimatedGeoModel<AirMagicArmorItem> {
    @Override
    public ResourceLocation getModelLocation(AirMagicArmorItem object) {
        return new ResourceLocation("arkanemagicka","geo/magicarmor.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(AirMagicArmorItem object) {
        // Only the texture differs between these armor models; this one uses magic_armor_layer_5.
        return new ResourceLocation("arkanemagicka","textures/models/armor/magic_armor_layer_5.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(AirMagicArmorItem animatable) {
        return new ResourceLocation("arkanemagicka","animations/armor_animation.json");
    }
}
