/*
 * Provides the earth ender armor's GeckoLib resources, reusing the common ender geometry and armor
 * animation and choosing a variant-specific texture.
 */
package pelvitix.items.model.ender;

import pelvitix.items.armor.ender.EarthMagicEnderArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class EarthMagicEnderArmorItemModel extends AnimatedGeoModel<EarthMagicEnderArmorItem> {
    @Override
    public ResourceLocation getModelLocation(EarthMagicEnderArmorItem object) {
        // This model file is shared across the ender armor set, so editing it changes every
        // variant.
        return new ResourceLocation("arkanemagicka","geo/magicenderarmor.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(EarthMagicEnderArmorItem object) {
        // Layer 6 is used only by this variant among the ender models.
        return new ResourceLocation("arkanemagicka","textures/models/armor/ender_magic_armor_layer_6.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(EarthMagicEnderArmorItem animatable) {
        return new ResourceLocation("arkanemagicka","animations/armor_animation.json");
    }
}
