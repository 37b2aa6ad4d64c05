/*
 * GeckoLib armor renderer for FireMagicEnderArmorItem, built on a new FireMagicEnderArmorItemModel
 * for each instance.
 */
package pelvitix.items.render.ender;

import pelvitix.items.armor.ender.FireMagicEnderArmorItem;
import pelvitix.items.model.ender.FireMagicEnderArmorItemModel;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class FireMagicEnderArmorItemRender extends GeoArmorRenderer<FireMagicEnderArmorItem> {
    public FireMagicEnderArmorItemRender() {
        super(new FireMagicEnderArmorItemModel());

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
