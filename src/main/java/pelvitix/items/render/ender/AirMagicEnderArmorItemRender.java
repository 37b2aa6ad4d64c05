/*
 * GeckoLib armor renderer for AirMagicEnderArmorItem, built on a new AirMagicEnderArmorItemModel
 * for each instance.
 */
package pelvitix.items.render.ender;

import pelvitix.items.armor.ender.AirMagicEnderArmorItem;
import pelvitix.items.model.ender.AirMagicEnderArmorItemModel;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class AirMagicEnderArmorItemRender extends GeoArmorRenderer<AirMagicEnderArmorItem> {
    public AirMagicEnderArmorItemRender() {
        super(new AirMagicEnderArmorItemModel());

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
