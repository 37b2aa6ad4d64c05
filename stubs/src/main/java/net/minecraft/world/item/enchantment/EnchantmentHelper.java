// Stand-in for Minecraft's EnchantmentHelper: reads an enchantment's level from a stack's "Enchantments" list.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static int m_44843_(Enchantment e, ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (stack.m_41619_() || tag == null) return 0;
        ListTag list = tag.m_128437_("Enchantments", 10);
        String id = String.valueOf(e.getRegistryName());
        for (int i = 0; i < list.size(); i++) {
            CompoundTag c = list.m_128728_(i);
            // Exact id string match and no 0–255 clamp, unlike Minecraft.
            if (id.equals(c.m_128461_("id"))) return c.m_128451_("lvl");
        }
        return 0;
    }
}
