// Stand-in for Minecraft's Tiers: the vanilla tool tier the mod uses.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

/**
 * Only the iron tier is defined here, unlike Minecraft, which has six.
 */
public enum Tiers implements Tier {
    IRON(2, 250, 6.0F, 2.0F, 14);
    final int level, uses, ench;
    final float speed, damage;
    Tiers(int level, int uses, float speed, float damage, int ench) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.ench = ench;
    }
    public int m_6609_() {
        return uses;
    }
    public float m_6624_() {
        return speed;
    }
    public float m_6631_() {
        return damage;
    }
    public int m_6604_() {
        return level;
    }
    public int m_6601_() {
        return ench;
    }
    public Ingredient m_6282_() {
        return Ingredient.m_43929_(Items.f_42416_);
    }
}
