/*
 * Table of armor materials, where each constant carries its namespaced name, a durability
 * multiplier, per-slot defense and magic defense, enchantability and a deferred repair ingredient.
 * Per-slot lookups index the arrays with slot.m_20749_(), so every array needs four entries in the
 * order the existing comment lists.
 */
package pelvitix.items;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.crafting.Ingredient;

public enum MagicArmorMaterials implements MagicArmorMaterial {
    // name, durability multiplier, defense and magic defense per slot (FEET, LEGS, CHEST, HEAD), enchantability, repair
    TRAVELLERBOOTS("arkanemagicka:traveller_boots", 15, new int[]{1, 2, 3, 1}, new int[]{0, 0, 0, 0}, 15, () -> Ingredient.f_43901_),
    AKRANELEVITATOR("arkanemagicka:arkane_levitator", 15, new int[]{2, 5, 6, 2}, new int[]{0, 0, 0, 0}, 10, () -> Ingredient.f_43901_),
    MAGICSTRING("arkanemagicka:magic_string", 15, new int[]{1, 2, 3, 1}, new int[]{1, 2, 3, 1}, 15, MagicArmorMaterials::strings),
    ENDERMAGICSTRING("arkanemagicka:ender_magic_string", 25, new int[]{2, 5, 6, 2}, new int[]{2, 5, 6, 2}, 15, MagicArmorMaterials::strings);

    /**
     * Base durability for each slot index, scaled by each material's multiplier in m_7366_.
     */
    private static final int[] HEALTH_PER_SLOT = {13, 15, 16, 11};
    private final String name;
    private final int durabilityMultiplier;
    private final int[] defense;
    private final int[] magicDefense;
    private final int enchantability;
    private final Supplier<Ingredient> repair;

    MagicArmorMaterials(String name, int durabilityMultiplier, int[] defense, int[] magicDefense, int enchantability, Supplier<Ingredient> repair) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.defense = defense;
        this.magicDefense = magicDefense;
        this.enchantability = enchantability;
        this.repair = repair;
    }

    /**
     * Any one of the six elemental strings repairs the string-based materials.
     */
    private static Ingredient strings() {
        return Ingredient.m_43929_(ModItems.WATERSTRING.get(), ModItems.FIRESTRING.get(), ModItems.EARTHSTRING.get(), ModItems.AIRSTRING.get(), ModItems.DARKSTRING.get(), ModItems.LIGHTSTRING.get());
    }

    @Override
    public int getMagicDefense(EquipmentSlot slot) {
        return magicDefense[slot.m_20749_()];
    }

    @Override
    public int m_7366_(EquipmentSlot slot) {
        // Example: ENDERMAGICSTRING at index 2 gives 16 * 25 = 400, and TRAVELLERBOOTS at index 0
        // gives 13 * 15 = 195.
        return HEALTH_PER_SLOT[slot.m_20749_()] * durabilityMultiplier;
    }

    @Override
    public int m_7365_(EquipmentSlot slot) {
        return defense[slot.m_20749_()];
    }

    @Override
    public int m_6646_() {
        return enchantability;
    }

    @Override
    public SoundEvent m_7344_() {
        return SoundEvents.f_11678_;
    }

    @Override
    public Ingredient m_6230_() {
        // The supplier runs on each call, so the ModItems lookups happen here and not when the
        // enum constants are built.
        return repair.get();
    }

    @Override
    public String m_6082_() {
        return name;
    }

    @Override
    public float m_6651_() {
        // Every material returns 0 here and in m_6649_.
        return 0.0F;
    }

    @Override
    public float m_6649_() {
        return 0.0F;
    }
}
