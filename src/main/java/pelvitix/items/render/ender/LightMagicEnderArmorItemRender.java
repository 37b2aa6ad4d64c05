/*
 * GeckoLib armor renderer for LightMagicEnderArmorItem, built on a new
 * LightMagicEnderArmorItemModel for each instance.
 */
package pelvitix.items.render.ender;

import pelvitix.items.armor.ender.LightMagicEnderArmorItem;
import pelvitix.items.model.ender.LightMagicEnderArmorItemModel;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class LightMagicEnderArmorItemRender extends GeoArmorRenderer<LightMagicEnderArmorItem> {
    public LightMagicEnderArmorItemRender() {
        super(new LightMagicEnderArmorItemModel());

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
