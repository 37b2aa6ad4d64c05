/*
 * Boots whose attribute map, for the item's own slot, holds two additive modifiers under the
 * slot's armor UUID: the material armor value from m_40404_() on Attributes.f_22284_, and a flat
 * 0.04 on Attributes.f_22279_. Any other slot gets an empty map.
 */
package pelvitix.items.armor.TravellerBoots;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import pelvitix.items.MagicArmorItem;
import pelvitix.items.MagicArmorMaterial;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class TravellerBootsArmorItem extends MagicArmorItem {

  public TravellerBootsArmorItem(MagicArmorMaterial material, EquipmentSlot slot, Item.Properties prop) {
    super(material, slot, prop);
  }

  @Override
  public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
    ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
    if (slot == this.m_40402_()) {

      UUID uuid = ARMOR_UUID_PER_SLOT[slot.m_20749_()];
      builder.put(Attributes.f_22284_, new AttributeModifier(uuid, "Armor modifier", this.m_40404_(), AttributeModifier.Operation.ADDITION));
      // The same UUID can be used for both modifiers because each one is attached to a different
      // attribute.
      builder.put(Attributes.f_22279_, new AttributeModifier(uuid, "Armor modifier", 0.04d, AttributeModifier.Operation.ADDITION));


    }
    return builder.build();
  }
}
