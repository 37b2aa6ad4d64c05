/*
 * Tool tier enum whose only constant, WATERIRON, holds level, uses, speed, damage and
 * enchantability values plus a repair ingredient built on demand.
 */
package pelvitix.items;

import java.util.function.Supplier;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModItemTier implements Tier {
    /**
     * Arguments follow the constructor order: level 2, 250 uses, speed 6.0, damage 2.0,
     * enchantability 14; repair takes ModItems.WATERINGOT.
     */
    WATERIRON(2, 250, 6.0F, 2.0F, 14, () -> Ingredient.m_43929_(ModItems.WATERINGOT.get()));

    private final int level;
    private final int uses;
    private final float speed;
    private final float damage;
    private final int enchantability;
    private final Supplier<Ingredient> repair;

    ModItemTier(int level, int uses, float speed, float damage, int enchantability, Supplier<Ingredient> repair) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.enchantability = enchantability;
        this.repair = repair;
    }

    @Override
    public int m_6609_() {
        return uses;
    }

    @Override
    public float m_6624_() {
        return speed;
    }

    @Override
    public float m_6631_() {
        return damage;
    }

    @Override
    public int m_6604_() {
        return level;
    }

    @Override
    public int m_6601_() {
        return enchantability;
    }

    @Override
    public Ingredient m_6282_() {
        // The supplier is invoked on each call, so the ModItems lookup happens here rather than at
        // enum initialization.
        return repair.get();
    }
}
