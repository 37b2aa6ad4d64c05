// Stand-in for Minecraft's SmeltingRecipe: a cooking recipe of the smelting type.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class SmeltingRecipe extends AbstractCookingRecipe {
    public SmeltingRecipe(ResourceLocation id, String group, Ingredient in, ItemStack result, float xp, int time) {
        super(RecipeType.f_44108_, id, group, in, result, xp, time);
    }
    public RecipeSerializer<?> m_7707_() {
        return RecipeSerializer.f_44091_;
    }
}
