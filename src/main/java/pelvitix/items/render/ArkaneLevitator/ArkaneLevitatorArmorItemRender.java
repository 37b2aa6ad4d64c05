/*
 * GeckoLib armor renderer for ArkaneLevitatorArmorItem, built on a new
 * ArkaneLevitatorArmorItemModel each time it is constructed.
 */
package pelvitix.items.render.ArkaneLevitator;

import pelvitix.items.armor.ArkaneLevitator.ArkaneLevitatorArmorItem;
import pelvitix.items.model.ArkaneLevitator.ArkaneLevitatorArmorItemModel;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class ArkaneLevitatorArmorItemRender extends GeoArmorRenderer<ArkaneLevitatorArmorItem> {
    public ArkaneLevitatorArmorItemRender() {
        super(new ArkaneLevitatorArmorItemModel());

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
