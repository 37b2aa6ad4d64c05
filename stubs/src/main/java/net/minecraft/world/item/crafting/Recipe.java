// Stand-in for Minecraft's Recipe: matching a container, its result, ingredients, id, serializer and type.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<C extends Container> {
    boolean m_5818_(C c, Level level);
    ItemStack m_5874_(C c);
    boolean m_8004_(int w, int h);
    ItemStack m_8043_();
    /**
     * Only empty stacks here; Minecraft keeps each slot's crafting remainder, such as emptied
     * buckets.
     */
    default NonNullList<ItemStack> m_7457_(C c) {
        return NonNullList.m_122780_(c.m_6643_(), ItemStack.f_41583_);
    }
    default NonNullList<Ingredient> m_7527_() {
        return NonNullList.m_122779_();
    }
    default String m_6076_() {
        return "";
    }
    ResourceLocation m_6423_();
    RecipeSerializer<?> m_7707_();
    RecipeType<?> m_6671_();
}
