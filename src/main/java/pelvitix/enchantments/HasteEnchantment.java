/*
 * Defines an enchantment tied to the ARKANELEVITATOR category, and m_6081_ accepts it only on
 * stacks matching the registered ARKANELEVITATOR item.
 */
package pelvitix.enchantments;

import pelvitix.items.ModItems;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

public class HasteEnchantment extends Enchantment {

    public HasteEnchantment(Rarity rarity, EquipmentSlot... slots) {
        super(rarity, ModEnchantments.ARKANELEVITATOR, slots);
    }

    public int m_6183_(int level) {
        return 10 * level;
    }

    public int m_6175_(int level) {
        // Stays 30 above m_6183_: level 2 gives 20 there and 50 here.
        return this.m_6183_(level) + 30;
    }

    public int m_6586_() {
        return 3;
    }

    public boolean m_6081_(ItemStack stack) {
        return stack.m_150930_(ModItems.ARKANELEVITATOR.get());
    }
}
