/*
 * GeckoLib model for DarkMagicArmorItem that resolves every resource in the arkanemagicka
 * namespace. Its geometry and animation files are the same ones the other magic armor models use.
 */
package pelvitix.items.model.normal;

import pelvitix.items.armor.normal.DarkMagicArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class DarkMagicArmorItemModel extends AnimatedGeoModel<DarkMagicArmorItem> {
    @Override
    public ResourceLocation getModelLocation(DarkMagicArmorItem object) {
        return new ResourceLocation("arkanemagicka","geo/magicarmor.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(DarkMagicArmorItem object) {
        // Only the texture differs between these armor models; this one uses magic_armor_layer_3.
        return new ResourceLocation("arkanemagicka","textures/models/armor/magic_armor_layer_3.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(DarkMagicArmorItem animatable) {
        return new ResourceLocation("arkanemagicka","animations/armor_animation.json");
    }
}
