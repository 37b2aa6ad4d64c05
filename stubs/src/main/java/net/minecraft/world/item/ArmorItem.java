// Stand-in for Minecraft's ArmorItem: slot, material defence/toughness/knockback and their modifiers for the slot; use equips it.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.UUID;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ArmorItem extends Item {
    private static final UUID[] IDS = {UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")};
    protected final EquipmentSlot slot;
    protected final ArmorMaterial material;
    private final int defense;
    private final float toughness;
    protected final float f_40378_;
    private final Multimap<Attribute, AttributeModifier> modifiers;
    public ArmorItem(ArmorMaterial m, EquipmentSlot s, Item.Properties p) {
        // Unlike Minecraft's ArmorItem, no dispenser behaviour is registered here, so dispensers
        // do not equip this armour.
        super(p.m_41499_(m.m_7366_(s)));
        material = m;
        slot = s;
        defense = m.m_7365_(s);
        toughness = m.m_6651_();
        f_40378_ = m.m_6649_();
        UUID id = IDS[s.m_20749_()];
        ImmutableMultimap.Builder<Attribute, AttributeModifier> b = ImmutableMultimap.builder();
        b.put(Attributes.f_22284_, new AttributeModifier(id, "Armor modifier", defense, AttributeModifier.Operation.ADDITION));
        b.put(Attributes.f_22285_, new AttributeModifier(id, "Armor toughness", toughness, AttributeModifier.Operation.ADDITION));
        if (f_40378_ > 0) b.put(Attributes.f_22278_, new AttributeModifier(id, "Armor knockback resistance", f_40378_, AttributeModifier.Operation.ADDITION));
        modifiers = b.build();
    }
    public EquipmentSlot m_40402_() {
        return slot;
    }
    public ArmorMaterial m_40401_() {
        return material;
    }
    public int m_40404_() {
        return defense;
    }
    public float m_40405_() {
        return toughness;
    }
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot s) {
        return s == slot ? modifiers : super.m_7167_(s);
    }
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack held = player.m_21120_(hand);
        if (!player.m_6844_(slot).m_41619_()) return InteractionResultHolder.m_19100_(held);
        player.m_8061_(slot, held.m_41777_());
        held.m_41764_(0);
        return InteractionResultHolder.m_19092_(held, level.f_46443_);
    }
    public int m_6473_() {
        return material.m_6646_();
    }
}
