/*
 * Armor item drawn and animated through GeckoLib that also reports a magic defense figure taken
 * from its MagicArmorMaterial for its own slot. Animation registers one controller whose predicate
 * always answers STOP.
 */
package pelvitix.items;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.item.GeoArmorItem;

public class MagicArmorItem extends GeoArmorItem implements IAnimatable {
    /**
     * Fixed UUIDs, four per array to match the four-entry per-slot tables; a modifier built from
     * one of these keeps the same identity each time it is created.
     */
    protected static final UUID[] ARMOR_UUID_PER_SLOT = {UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")};
    protected static final UUID[] MAGICARMOR_MODIFIER_UUID_PER_SLOT = {UUID.fromString("01842945-0C33-42F3-A088-C21751A7363A"), UUID.fromString("ACBC3FCA-167B-48C1-AC94-FD1E5DCE8BE1"), UUID.fromString("F138A20C-B52E-43BC-82AA-4A52016A1428"), UUID.fromString("AC8C88FB-C8FD-44F1-92D6-76A18E846131")};
    protected static final UUID[] NEGATIVEMAGICARMOR_MODIFIER_UUID_PER_SLOT = {UUID.fromString("EAD2C774-FF44-4E26-B013-085FB57E0657"), UUID.fromString("1F4A4B6F-4043-4399-87CF-7D36C2A674E1"), UUID.fromString("67C79306-2B14-473E-A2FF-EE8A15F6CFDA"), UUID.fromString("BFE66E6E-119D-4EE7-B302-50CD6F736CC7")};

    AnimationFactory manager = new AnimationFactory(this);

    public MagicArmorItem(MagicArmorMaterial material, EquipmentSlot slot, Item.Properties properties) {
        super(material, slot, properties);
    }

    public int getMagicDefense() {
        // The cast relies on m_40401_() yielding a MagicArmorMaterial, which the constructor's
        // parameter type requires; the result is that material's magicDefense entry at the index
        // of m_40402_(), e.g. 6 at index 2 for ENDERMAGICSTRING.
        return ((MagicArmorMaterial) this.m_40401_()).getMagicDefense(this.m_40402_());
    }

    public <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event) {
        // Answering STOP every time keeps the controller from ever playing an animation.
        return PlayState.STOP;
    }

    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this, "controller", 20, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return manager;
    }
}
