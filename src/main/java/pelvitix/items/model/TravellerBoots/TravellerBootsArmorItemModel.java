/*
 * Points GeckoLib at the traveller boots geometry, texture and animation resources in the
 * "arkanemagicka" namespace, with no per-instance variation.
 */
package pelvitix.items.model.TravellerBoots;

import pelvitix.items.armor.TravellerBoots.TravellerBootsArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class TravellerBootsArmorItemModel extends AnimatedGeoModel<TravellerBootsArmorItem> {
    @Override
    public ResourceLocation getModelLocation(TravellerBootsArmorItem object) {
        // The item argument is ignored, so all boots share these three files.
        return new ResourceLocation("arkanemagicka","geo/traveller_boots.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(TravellerBootsArmorItem object) {
        return new ResourceLocation("arkanemagicka","textures/models/armor/traveller_boots.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(TravellerBootsArmorItem animatable) {
       // Reuses the same armor_animation.json that the ender armor models use, so changing that
       // file affects all of them.
       return new ResourceLocation("arkanemagicka","animations/armor_animation.json");
    }
}
