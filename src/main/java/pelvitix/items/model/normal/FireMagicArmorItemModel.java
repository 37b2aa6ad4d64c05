/*
 * GeckoLib model for FireMagicArmorItem that resolves every resource in the arkanemagicka
 * namespace. Its geometry and animation files are the same ones the other magic armor models use.
 */
package pelvitix.items.model.normal;

import pelvitix.items.armor.normal.FireMagicArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class FireMagicArmorItemModel extends AnimatedGeoModel<FireMagicArmorItem> {
    @Override
    public ResourceLocation getModelLocation(FireMagicArmorItem object) {
        return new ResourceLocation("arkanemagicka","geo/magicarmor.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(FireMagicArmorItem object) {
        // Only the texture differs between these armor models; this one uses magic_armor_layer_2.
        return new ResourceLocation("arkanemagicka","textures/models/armor/magic_armor_layer_2.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(FireMagicArmorItem animatable) {
        return new ResourceLocation("arkanemagicka","animations/armor_animation.json");
    }
}
