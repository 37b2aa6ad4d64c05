/*
 * Supplies GeckoLib with the light ender armor's resources, keeping the common ender geometry and
 * animation and varying only the texture layer.
 */
package pelvitix.items.model.ender;

import pelvitix.items.armor.ender.LightMagicEnderArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class LightMagicEnderArmorItemModel extends AnimatedGeoModel<LightMagicEnderArmorItem> {
    @Override
    public ResourceLocation getModelLocation(LightMagicEnderArmorItem object) {
        // This geometry file is shared, so it must stay compatible with every layer texture.
        return new ResourceLocation("arkanemagicka","geo/magicenderarmor.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(LightMagicEnderArmorItem object) {
        // Layer 4 belongs to this variant alone among the ender models.
        return new ResourceLocation("arkanemagicka","textures/models/armor/ender_magic_armor_layer_4.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(LightMagicEnderArmorItem animatable) {
        return new ResourceLocation("arkanemagicka","animations/armor_animation.json");
    }
}
