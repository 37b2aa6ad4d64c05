/*
 * GeckoLib armor renderer for DarkMagicEnderArmorItem, built on a new DarkMagicEnderArmorItemModel
 * for each instance.
 */
package pelvitix.items.render.ender;

import pelvitix.items.armor.ender.DarkMagicEnderArmorItem;
import pelvitix.items.model.ender.DarkMagicEnderArmorItemModel;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class DarkMagicEnderArmorItemRender extends GeoArmorRenderer<DarkMagicEnderArmorItem> {
    public DarkMagicEnderArmorItemRender() {
        super(new DarkMagicEnderArmorItemModel());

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
