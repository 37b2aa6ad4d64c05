/*
 * Armor piece whose modifiers, for its own slot only, add getMagicDefense() to light resistance
 * and subtract it from dark resistance. It also adds the material's armor, toughness and f_40378_
 * values, and returns an empty map for any other slot.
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

public class LightMagicEnderArmorItem extends MagicArmorItem {

  public LightMagicEnderArmorItem(MagicArmorMaterial material, EquipmentSlot slot, Item.Properties prop) {
    super(material, slot, prop);
  }

  @Override
  public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
    ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
    if (slot == this.m_40402_()) {

      UUID uuid = MAGICARMOR_MODIFIER_UUID_PER_SLOT[slot.m_20749_()];
      // The bonus and the penalty draw their UUIDs from separate per-slot arrays, so each can be
      // identified on its own. Example: a magic defense of 6 gives +6 light resistance and -6 dark
      // resistance.
      UUID subtractUUID = NEGATIVEMAGICARMOR_MODIFIER_UUID_PER_SLOT[slot.m_20749_()];

      builder.put(ModAttributes.LIGHTRESISTANCE.get(), new AttributeModifier(uuid, "Armor modifier", this.getMagicDefense(), AttributeModifier.Operation.ADDITION));
      builder.put(ModAttributes.DARKRESISTANCE.get(), new AttributeModifier(subtractUUID, "Armor modifier", -this.getMagicDefense(), AttributeModifier.Operation.ADDITION));


      // The armor, toughness and f_40378_ modifiers reuse one slot UUID, which is allowed because
      // each one is on a different attribute.
      UUID armorUUID = ARMOR_UUID_PER_SLOT[slot.m_20749_()];
      builder.put(Attributes.f_22284_, new AttributeModifier(armorUUID, "Armor modifier", this.m_40404_(), AttributeModifier.Operation.ADDITION));
      builder.put(Attributes.f_22285_, new AttributeModifier(armorUUID, "Armor toughness", this.m_40405_(), AttributeModifier.Operation.ADDITION));
      // The f_40378_ entry appears only when the value is above zero, so a value of 0 contributes
      // nothing for that attribute.
      if (this.f_40378_ > 0) {
        builder.put(Attributes.f_22278_, new AttributeModifier(armorUUID, "Armor knockback resistance", this.f_40378_, AttributeModifier.Operation.ADDITION));
      }
    }
    return builder.build();
  }
}
