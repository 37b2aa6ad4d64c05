/*
 * Armor material that also supplies a magic defense value for each equipment slot.
 */
package pelvitix.items;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;

public interface MagicArmorMaterial extends ArmorMaterial {
    int getMagicDefense(EquipmentSlot slot);
}
