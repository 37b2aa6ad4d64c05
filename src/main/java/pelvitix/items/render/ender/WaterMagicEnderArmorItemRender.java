/*
 * GeckoLib armor renderer for WaterMagicEnderArmorItem, built on a new
 * WaterMagicEnderArmorItemModel for each instance.
 */
package pelvitix.items.render.ender;

import pelvitix.items.armor.ender.WaterMagicEnderArmorItem;
import pelvitix.items.model.ender.WaterMagicEnderArmorItemModel;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class WaterMagicEnderArmorItemRender extends GeoArmorRenderer<WaterMagicEnderArmorItem> {
    public WaterMagicEnderArmorItemRender() {
        super(new WaterMagicEnderArmorItemModel());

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
