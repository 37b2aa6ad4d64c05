/*
 * Maps the fire ender armor to GeckoLib resources: shared ender geometry and armor animation, with
 * a texture unique to this variant.
 */
package pelvitix.items.model.ender;

import pelvitix.items.armor.ender.FireMagicEnderArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class FireMagicEnderArmorItemModel extends AnimatedGeoModel<FireMagicEnderArmorItem> {
    @Override
    public ResourceLocation getModelLocation(FireMagicEnderArmorItem object) {
        // The same geometry path is returned by each ender armor model.
        return new ResourceLocation("arkanemagicka","geo/magicenderarmor.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(FireMagicEnderArmorItem object) {
        // Layer 2 sets this variant apart, and the argument is never consulted.
        return new ResourceLocation("arkanemagicka","textures/models/armor/ender_magic_armor_layer_2.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(FireMagicEnderArmorItem animatable) {
        return new ResourceLocation("arkanemagicka","animations/armor_animation.json");
    }
}
