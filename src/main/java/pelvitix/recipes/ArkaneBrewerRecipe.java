/*
 * Defines a brewer recipe that matches when the container's non-empty slots hold exactly the
 * required ingredients in any order, one item per ingredient. It always yields the same fixed
 * output stack. Its type is ARKANE_BREWER_TYPE and ArkaneBrewerRecipeSerializer reads and writes
 * it.
 */
package pelvitix.recipes;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class ArkaneBrewerRecipe implements Recipe<Container> {

    public final NonNullList<Ingredient> inputs;
    public final ItemStack output;
    public final ResourceLocation id;

    public static final String GROUP = "arkane_brewer_recipe";

    public ArkaneBrewerRecipe(ResourceLocation identifier, ItemStack output, Ingredient... input) {
        this.id = identifier;
        this.inputs = NonNullList.m_122783_(Ingredient.f_43901_, input);
        this.output = output;
    }

    @Override
    public boolean m_5818_(Container inv, Level level) {
        // Works on a copy so matched ingredients can be removed without touching inputs. Each slot
        // takes at most one ingredient, the first one in list order that accepts it.
        List<Ingredient> ingredientsMissing = new ArrayList<>(inputs);
        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack input = inv.m_8020_(i);
            // Empty slots are skipped, so slots after them are still checked.
            if (input.m_41619_())
                continue;
            int stackIndex = -1;
            for (int j = 0; j < ingredientsMissing.size(); j++) {
                Ingredient ingr = ingredientsMissing.get(j);
                if(ingr.test(input)){
                    stackIndex = j;
                    break;
                }
            }
            // A non-empty slot that no remaining ingredient accepts ends the match at once, so any
            // extra item makes the recipe fail.
            if (stackIndex == -1) {
                return false;
            } else {
                ingredientsMissing.remove(stackIndex);
            }
        }

        // True only when every ingredient was used. For example, inputs [A, B] with slots holding
        // only A leave B behind and fail. An empty container matches only a recipe with no inputs.
        return ingredientsMissing.isEmpty();
    }

    @Override
    public ItemStack m_5874_(Container inv) {
        // Returns the same output instance that m_8043_ returns.
        return this.output;
    }

    @Override
    @Nonnull
    public NonNullList<Ingredient> m_7527_() {
        return inputs;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Any grid size is accepted.
        return true;
    }

    @Override
    public ItemStack m_8043_() {
        return this.output;
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipeSerializers.ARKANE_BREWER_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return ModRecipeTypes.ARKANE_BREWER_TYPE;
    }

}
