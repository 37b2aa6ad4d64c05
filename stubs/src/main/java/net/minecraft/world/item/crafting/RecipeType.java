// Stand-in for Minecraft's RecipeType: identity keys for kinds of recipes, registered in Registry.RECIPE_TYPE.
package net.minecraft.world.item.crafting;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public interface RecipeType<T extends Recipe<?>> {
    /**
     * Three types only; Minecraft adds smoking, campfire, stonecutting and smithing.
     */
    RecipeType<CraftingRecipe> f_44107_ = m_44119_("crafting");
    RecipeType<SmeltingRecipe> f_44108_ = m_44119_("smelting");
    RecipeType<BlastingRecipe> f_44109_ = m_44119_("blasting");
    static <T extends Recipe<?>> RecipeType<T> m_44119_(String name) {
        return Registry.m_122965_(Registry.f_122864_, new ResourceLocation(name), new RecipeType<T>() {
            public String toString() {
                return name;
            }
        });
    }
}
