/*
 * Renders AirMagicArmorItem through GeckoLib, pairing a new AirMagicArmorItemModel with the names
 * of the bones that stand for each armor piece.
 */
package pelvitix.items.render.normal;

import pelvitix.items.armor.normal.AirMagicArmorItem;
import pelvitix.items.model.normal.AirMagicArmorItemModel;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class AirMagicArmorItemRender extends GeoArmorRenderer<AirMagicArmorItem> {
    public AirMagicArmorItemRender() {
        super(new AirMagicArmorItemModel());

        // Each name must match a bone in the model's geometry, so that piece follows the wearer's
        // matching body part.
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
