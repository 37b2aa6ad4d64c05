/*
 * GeckoLib model for LightMagicArmorItem that resolves every resource in the arkanemagicka
 * namespace. Its geometry and animation files are the same ones the other magic armor models use.
 */
package pelvitix.items.model.normal;

import pelvitix.items.armor.normal.LightMagicArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class LightMagicArmorItemModel extends AnimatedGeoModel<LightMagicArmorItem> {
    @Override
    public ResourceLocation getModelLocation(LightMagicArmorItem object) {
        return new ResourceLocation("arkanemagicka","geo/magicarmor.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(LightMagicArmorItem object) {
        // Only the texture differs between these armor models; this one uses magic_armor_layer_4.
        return new ResourceLocation("arkanemagicka","textures/models/armor/magic_armor_layer_4.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(LightMagicArmorItem animatable) {
        return new ResourceLocation("arkanemagicka","animations/armor_animation.json");
    }
}
