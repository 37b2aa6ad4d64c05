/*
 * Describes a shapeless arkane crafting recipe that also carries an essence cost. Matching first
 * requires the number of non-empty grid slots to equal the ingredient count. It then checks for a
 * one-to-one assignment of stacks to ingredients, using StackedContents when every ingredient is
 * simple and Forge's RecipeMatcher otherwise. The crafted result is built from the stored result
 * stack.
 */
package pelvitix.recipes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.RecipeMatcher;

public class ShapelessArkaneCraftingRecipe implements Recipe<CraftingContainer> {

    private final ResourceLocation id;
    final String group;
    final ItemStack result;
    final NonNullList<Ingredient> ingredients;
    /**
     * Computed once in the constructor, it chooses which matcher m_5818_ uses, and it is only true
     * when every ingredient is simple.
     */
    private final boolean isSimple;
    public static final String GROUP = "arkane_crafting_shapeless";
    /**
     * Read through getEssenceCost, for example by the book page's cost line.
     */
    final int essenceCost;

    public ShapelessArkaneCraftingRecipe(ResourceLocation identifier, String group, ItemStack result,
                                         NonNullList<Ingredient> ingredients, int essenceCost) {
        this.id = identifier;
        this.group = group;
        this.result = result;
        this.ingredients = ingredients;
        this.isSimple = ingredients.stream().allMatch(Ingredient::isSimple);
        this.essenceCost = essenceCost;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipeSerializers.SHAPELESS_ARKANE_CRAFTING_SERIALIZER.get();
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    public int getEssenceCost() {
        return this.essenceCost;
    }

    @Override
    public String m_6076_() {
        return this.group;
    }

    @Override
    public ItemStack m_8043_() {
        return this.result;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return this.ingredients;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // The recipe fits when the grid has at least as many cells as there are ingredients. For
        // example, a 2 by 2 grid fits up to 4 ingredients.
        return width * height >= this.ingredients.size();
    }

    @Override
    public boolean m_5818_(CraftingContainer inv, Level level) {
        StackedContents stackedContents = new StackedContents();
        List<ItemStack> inputs = new ArrayList<>();
        int itemCount = 0;

        for (int j = 0; j < inv.m_6643_(); j++) {
            ItemStack stack = inv.m_8020_(j);
            // Each non-empty slot counts as one item whatever its stack size, and the simple path
            // records it with an amount of 1.
            if (!stack.m_41619_()) {
                itemCount++;
                if (this.isSimple) {
                    stackedContents.m_36468_(stack, 1);
                } else {
                    inputs.add(stack);
                }
            }
        }
        // The count check rejects extra or missing items before the assignment test. For example,
        // three ingredients with four filled slots fail here. RecipeMatcher returns null when no
        // one-to-one assignment exists.
        return itemCount == this.ingredients.size() && (this.isSimple ? stackedContents.m_36475_(this, null)
                : RecipeMatcher.findMatches(inputs, this.ingredients) != null);
    }

    @Override
    public ItemStack m_5874_(CraftingContainer inv) {
        return this.m_8043_().m_41777_();
    }


    /**
     * Ties the recipe to ARKANE_SHAPELESS_TYPE, which is the type the book page filters on when
     * shaped is false.
     */
    @Override
    public RecipeType<?> m_6671_() {
        return ModRecipeTypes.ARKANE_SHAPELESS_TYPE;
    }

}
