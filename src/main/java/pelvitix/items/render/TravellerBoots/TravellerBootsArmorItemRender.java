/*
 * GeckoLib armor renderer for TravellerBootsArmorItem, built on a new TravellerBootsArmorItemModel
 * each time it is constructed.
 */
package pelvitix.items.render.TravellerBoots;

import pelvitix.items.armor.TravellerBoots.TravellerBootsArmorItem;
import pelvitix.items.model.TravellerBoots.TravellerBootsArmorItemModel;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class TravellerBootsArmorItemRender extends GeoArmorRenderer<TravellerBootsArmorItem> {
    public TravellerBootsArmorItemRender() {
        super(new TravellerBootsArmorItemModel());

        // Each armor part is bound to a bone by name, so these eight strings must match the bone
        // names in the geometry file the model loads.
        this.headBone = "armorHead";
        this.bodyBone = "armorBody";
        this.rightArmBone = "armorRightArm";
        this.leftArmBone = "armorLeftArm";
        this.rightLegBone = "armorRightLeg";
        this.leftLegBone = "armorLeftLeg";
        this.rightBootBone = "armorRightBoot";
        this.leftBootBone = "armorLeftBoot";
    }
}
