/*
 * GeckoLib armor renderer for EarthMagicEnderArmorItem, built on a new
 * EarthMagicEnderArmorItemModel for each instance.
 */
package pelvitix.items.render.ender;

import pelvitix.items.armor.ender.EarthMagicEnderArmorItem;
import pelvitix.items.model.ender.EarthMagicEnderArmorItemModel;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class EarthMagicEnderArmorItemRender extends GeoArmorRenderer<EarthMagicEnderArmorItem> {
    public EarthMagicEnderArmorItemRender() {
        super(new EarthMagicEnderArmorItemModel());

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
