/*
 * Resolves GeckoLib resources for the air ender armor, sharing geometry and animation with the
 * other ender variants and differing only in texture.
 */
package pelvitix.items.model.ender;

import pelvitix.items.armor.ender.AirMagicEnderArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class AirMagicEnderArmorItemModel extends AnimatedGeoModel<AirMagicEnderArmorItem> {
    @Override
    public ResourceLocation getModelLocation(AirMagicEnderArmorItem object) {
        // Every ender armor model returns this same geometry file.
        return new ResourceLocation("arkanemagicka","geo/magicenderarmor.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(AirMagicEnderArmorItem object) {
        // Layer 5 is this variant's own texture; the other five ender models each use a different
        // layer number.
        return new ResourceLocation("arkanemagicka","textures/models/armor/ender_magic_armor_layer_5.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(AirMagicEnderArmorItem animatable) {
        return new ResourceLocation("arkanemagicka","animations/armor_animation.json");
    }
}
