/*
 * GeckoLib model for EarthMagicArmorItem that resolves every resource in the arkanemagicka
 * namespace. Its geometry and animation files are the same ones the other magic armor models use.
 */
package pelvitix.items.model.normal;

import pelvitix.items.armor.normal.EarthMagicArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class EarthMagicArmorItemModel extends AnimatedGeoModel<EarthMagicArmorItem> {
    @Override
    public ResourceLocation getModelLocation(EarthMagicArmorItem object) {
        return new ResourceLocation("arkanemagicka","geo/magicarmor.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(EarthMagicArmorItem object) {
        // Only the texture differs between these armor models; this one uses magic_armor_layer_6.
        return new ResourceLocation("arkanemagicka","textures/models/armor/magic_armor_layer_6.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(EarthMagicArmorItem animatable) {
        return new ResourceLocation("arkanemagicka","animations/armor_animation.json");
    }
}
