/*
 * Renders FireMagicArmorItem through GeckoLib, pairing a new FireMagicArmorItemModel with the
 * names of the bones that stand for each armor piece.
 */
package pelvitix.items.render.normal;

import pelvitix.items.armor.normal.FireMagicArmorItem;
import pelvitix.items.model.normal.FireMagicArmorItemModel;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class FireMagicArmorItemRender extends GeoArmorRenderer<FireMagicArmorItem> {
    public FireMagicArmorItemRender() {
        super(new FireMagicArmorItemModel());

        // Each name must match a bone in the model's geometry; boots get their own bones apart
        // from legs.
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
