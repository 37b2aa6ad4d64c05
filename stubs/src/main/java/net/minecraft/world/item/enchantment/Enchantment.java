// Stand-in for Minecraft's Enchantment: rarity, category, slots and overridable cost/level/applicability rules.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Enchantment extends ForgeRegistryEntry<Enchantment> {
    public final Enchantment.Rarity rarity;
    public final EnchantmentCategory f_44672_;
    public final EquipmentSlot[] slots;
    protected Enchantment(Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        this.rarity = rarity;
        this.f_44672_ = category;
        this.slots = slots;
    }
    public int m_6183_(int level) {
        return 1 + level * 10;
    }
    public int m_6175_(int level) {
        return m_6183_(level) + 5;
    }
    public int m_6586_() {
        return 1;
    }
    /**
     * Only RARE here; Minecraft has four rarities, each with a weight.
     */
    public enum Rarity {
        RARE
    }
    public boolean m_6081_(ItemStack stack) {
        return f_44672_.m_7454_(stack.m_41720_());
    }
}
