package pelvitix.recipes;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;

/**
 * Arkane crafting recipe matched like a vanilla shaped recipe, that also carries an essence cost.
 * Its type keeps it out of the vanilla crafting lookup.
 */
public class ShapedArkaneCraftingRecipe extends ShapedRecipe {

    final int essenceCost;

    public ShapedArkaneCraftingRecipe(ResourceLocation identifier, String group, int width, int height,
                                      NonNullList<Ingredient> ingredients, ItemStack result, int essenceCost) {
        super(identifier, group, width, height, ingredients, result);
        this.essenceCost = essenceCost;
    }

    public int getEssenceCost() {
        return this.essenceCost;
    }

    /**
     * Pattern width; the ingredients are listed row by row, this many to a row.
     */
    public int getWidth() {
        return this.m_44220_();
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipeSerializers.SHAPED_ARKANE_CRAFTING_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return ModRecipeTypes.ARKANE_SHAPED_TYPE;
    }

}
