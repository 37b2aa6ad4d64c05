/*
 * Gives GeckoLib the shared ender armor geometry and animation plus the dark variant's own
 * texture, independent of the item instance passed in.
 */
package pelvitix.items.model.ender;

import pelvitix.items.armor.ender.DarkMagicEnderArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class DarkMagicEnderArmorItemModel extends AnimatedGeoModel<DarkMagicEnderArmorItem> {
    @Override
    public ResourceLocation getModelLocation(DarkMagicEnderArmorItem object) {
        // This geometry is shared by all six ender armor models.
        return new ResourceLocation("arkanemagicka","geo/magicenderarmor.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(DarkMagicEnderArmorItem object) {
        // Only the layer number distinguishes this variant, here layer 3.
        return new ResourceLocation("arkanemagicka","textures/models/armor/ender_magic_armor_layer_3.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(DarkMagicEnderArmorItem animatable) {
        return new ResourceLocation("arkanemagicka","animations/armor_animation.json");
    }
}
