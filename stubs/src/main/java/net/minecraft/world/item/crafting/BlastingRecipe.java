// Stand-in for Minecraft's BlastingRecipe: a cooking recipe of the blasting type.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class BlastingRecipe extends AbstractCookingRecipe {
    public BlastingRecipe(ResourceLocation id, String group, Ingredient in, ItemStack result, float xp, int time) {
        super(RecipeType.f_44109_, id, group, in, result, xp, time);
    }
    public RecipeSerializer<?> m_7707_() {
        return RecipeSerializer.f_44092_;
    }
}
