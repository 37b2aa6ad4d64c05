/*
 * Holds the Forge deferred register for enchantments under the arkanemagicka namespace. It adds a
 * rare, chest-slot haste entry and an item category that accepts only ArkaneLevitatorArmorItem
 * instances.
 */
package pelvitix.enchantments;

import pelvitix.items.armor.ArkaneLevitator.ArkaneLevitatorArmorItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEnchantments {
    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "arkanemagicka");

    /**
     * The supplier runs later, after static initialization has set ARKANELEVITATOR below;
     * constructing the enchantment eagerly here would pass a null category.
     */
    public static final RegistryObject<Enchantment> HASTE =
            ENCHANTMENTS.register("haste", () -> new HasteEnchantment(Enchantment.Rarity.RARE, EquipmentSlot.CHEST));

    public static final EnchantmentCategory ARKANELEVITATOR = EnchantmentCategory.create("arkane_levitator",
            (item) -> item instanceof ArkaneLevitatorArmorItem);
}
