/*
 * Defines a shapeless recipe: a list of ingredients that may sit in any container slots, plus a
 * fluid stack, an output item and an integer level. The matching method looks only at the
 * container's items. The fluid and level are held on the recipe and read back through getFluid and
 * GetLevel. The recipe gets its serializer from ModRecipeSerializers and its type from
 * ModRecipeTypes.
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
import net.minecraftforge.fluids.FluidStack;

public class TransmuterRecipe implements Recipe<Container>
{
    public final NonNullList<Ingredient> inputs;
	public final FluidStack fluid;
    public final ItemStack output;
    public final int level;

    public final ResourceLocation id;
    public final static String GROUP = "transmuter_recipe";

    public TransmuterRecipe(ResourceLocation identifier, FluidStack fluid, ItemStack output, int level, Ingredient... input)
    {
        this.id = identifier;
        // Builds the fixed-size non-null list from the varargs, with Ingredient.f_43901_ as the
        // list's default element.
        inputs = NonNullList.m_122783_(Ingredient.f_43901_, input);
		this.fluid = fluid;
        this.output = output;
        this.level = level;
    }

	public FluidStack getFluid() {
		return fluid;
	}
	
	public int GetLevel()
	{
		return level;
	}

    @Override
    public boolean m_5818_(Container inv, Level level)
    {
        // Works on a copy so that striking off matched ingredients never shrinks the recipe's own
        // inputs list.
        List<Ingredient> ingredientsMissing = new ArrayList<Ingredient>(this.inputs);

        //The player might have less items in his crafting grid than special crafting slots so we need to check for that.
        for (int i = 0; i < inv.m_6643_(); ++i)
        {
            ItemStack input = inv.m_8020_(i);
            // Empty slots are skipped, so the items may sit in any slots.
            if (input.m_41619_()) continue;
            // Each non-empty slot uses up the first remaining ingredient that accepts it, and
            // counts once whatever its stack size. For example, with inputs [A, B] and slots
            // holding B, nothing and A, B removes index 1 and A removes index 0, so the match
            // succeeds.
            int stackIndex = -1;
            for (int j = 0; j < ingredientsMissing.size(); ++j)
            {
                Ingredient ing = ingredientsMissing.get(j);
				if (ing.test(input))
                {
                    stackIndex = j;
                    break;
                }
            }
            // A stack that no remaining ingredient accepts fails the whole match, so an extra or
            // wrong item rejects the recipe.
            if (stackIndex == -1) return false;
            ingredientsMissing.remove(stackIndex);
        }
        // Leftover ingredients mean items are missing, so an empty container fails any recipe that
        // has inputs.
        return ingredientsMissing.isEmpty();
    }

    public ItemStack m_5874_(Container inv)
    {
        // Returns the stored output instance itself, not a new stack.
        return this.output;
    }

    @Override
    @Nonnull
    public NonNullList<Ingredient> m_7527_()
    {
        return this.inputs;
    }

    public boolean m_8004_(int width, int height)
    {
        // Accepts any grid size, since matching does not depend on slot layout.
        return true;
    }

    @Override
    public ItemStack m_8043_()
    {
        return this.output;
    }


    public ResourceLocation m_6423_()
    {
        return this.id;
    }

    public RecipeSerializer<?> m_7707_()
    {
        return ModRecipeSerializers.TRANSMUTER_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> m_6671_()
    {
    	return ModRecipeTypes.TRANSMUTER_TYPE;
    }

}
