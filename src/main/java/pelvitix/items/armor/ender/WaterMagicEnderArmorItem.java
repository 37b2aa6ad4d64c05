/*
 * Builds the attribute modifiers this armor piece grants. In its own slot it raises
 * WATERRESISTANCE by getMagicDefense() and lowers FIRERESISTANCE by the same amount, and adds
 * three more modifiers from inherited values; every other slot gets an empty map.
 */
package pelvitix.items.armor.ender;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import pelvitix.items.MagicArmorItem;
import pelvitix.items.MagicArmorMaterial;
import pelvitix.mod.ModAttributes;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class WaterMagicEnderArmorItem extends MagicArmorItem {


    /**
     * Adds no state of its own; all three arguments go straight to MagicArmorItem.
     */
    public WaterMagicEnderArmorItem(MagicArmorMaterial armorMaterial, EquipmentSlot slot, Item.Properties properties) {
        super(armorMaterial, slot, properties);
    }

    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Only a slot equal to this.m_40402_() yields modifiers; any other slot skips to build()
        // and returns an empty immutable map.
        if (slot == this.m_40402_()) {
            // slot.m_20749_() indexes each per-slot UUID array, so its value must lie within the
            // bounds of all three arrays.
            UUID uuid = MAGICARMOR_MODIFIER_UUID_PER_SLOT[slot.m_20749_()];
            UUID subtractUUID = NEGATIVEMAGICARMOR_MODIFIER_UUID_PER_SLOT[slot.m_20749_()];
            // With getMagicDefense() of 3, this entry adds +3 to WATERRESISTANCE and the next adds
            // -3 to FIRERESISTANCE: the same size with opposite signs.
            builder.put(ModAttributes.WATERRESISTANCE.get(), new AttributeModifier(uuid, "Armor modifier", this.getMagicDefense(), AttributeModifier.Operation.ADDITION));
            builder.put(ModAttributes.FIRERESISTANCE.get(), new AttributeModifier(subtractUUID, "Armor modifier", -this.getMagicDefense(), AttributeModifier.Operation.ADDITION));

            UUID armorUUID = ARMOR_UUID_PER_SLOT[slot.m_20749_()];
            builder.put(Attributes.f_22284_, new AttributeModifier(armorUUID, "Armor modifier", m_40404_(), AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.f_22285_, new AttributeModifier(armorUUID, "Armor toughness", m_40405_(), AttributeModifier.Operation.ADDITION));
            // When f_40378_ is zero or negative this entry is left out, so the map holds four
            // entries instead of five.
            if (f_40378_ > 0) {
                builder.put(Attributes.f_22278_, new AttributeModifier(armorUUID, "Armor knockback resistance", f_40378_, AttributeModifier.Operation.ADDITION));
            }
        }

        return builder.build();
    }
}
