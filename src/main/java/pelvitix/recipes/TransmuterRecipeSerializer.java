/*
 * Builds TransmuterRecipe objects from datapack JSON and moves them across the network. The JSON
 * needs an "ingredients" array, a "fluid" registry name, an int "level" and an "output" item name.
 * The fluid amount is always set to 1000 and the output count to 1. The network format is a varint
 * ingredient count, then each ingredient, the fluid stack, the level as an int and the output
 * stack. m_8005_ reads these fields in exactly the order m_6178_ writes them, so the two must
 * change together.
 */
package pelvitix.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TransmuterRecipeSerializer  extends ForgeRegistryEntry<RecipeSerializer<?>>  implements RecipeSerializer<TransmuterRecipe>
{
    @Override
    public TransmuterRecipe m_6729_(ResourceLocation id, JsonObject json)
    {
    	JsonArray ingrs = GsonHelper.m_13933_(json, "ingredients");
        List<Ingredient> inputs = new ArrayList<>();
        for (JsonElement e : ingrs)
        {
            // Each array element is parsed as its own ingredient, and order is kept.
            inputs.add(Ingredient.m_43917_(e));
        }
		String fluidName = GsonHelper.m_13906_(json, "fluid");
		ResourceLocation fluidId = new ResourceLocation(fluidName);
		Fluid fluid = ForgeRegistries.FLUIDS.getValue(fluidId);
		// The JSON gives only the fluid's name, so the amount is fixed at 1000 here.
		FluidStack fluidInput = new FluidStack(fluid, 1000);

		int level = GsonHelper.m_13927_(json, "level");
		ResourceLocation outputId = new ResourceLocation(GsonHelper.m_13906_(json, "output"));
		Item outputItem = ForgeRegistries.ITEMS.getValue(outputId);
		// Builds a single item with no extra data. The output count comes from here, not from the
		// JSON.
		ItemStack output = new ItemStack(outputItem);
		
		return new TransmuterRecipe(id, fluidInput, output, level, inputs.toArray(new Ingredient[0]));
    }

    @Override
    public TransmuterRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer)
    {
        // The varint ingredient count comes first and sizes the array before any ingredient is
        // read.
        Ingredient[] inputs = new Ingredient[buffer.m_130242_()];
        for (int i = 0; i < inputs.length; i++)
        {
            inputs[i] = Ingredient.m_43940_(buffer);
        }
        
        // The full fluid stack, amount included, is sent, so the receiving side gets the 1000 set
        // during JSON parsing.
        FluidStack fluid = buffer.readFluidStack();
        int level = buffer.readInt();
        ItemStack output = buffer.m_130267_();

        return new TransmuterRecipe(id, fluid, output, level, inputs);
    }


    @Override
    public void m_6178_(FriendlyByteBuf buffer, TransmuterRecipe recipe)
    {
        // The count is written first so that m_8005_ knows how many ingredients to read.
        buffer.m_130130_(recipe.m_7527_().size());
        for (Ingredient input : recipe.m_7527_()) 
        {
            input.m_43923_(buffer);
        }

        buffer.writeFluidStack(recipe.fluid);
        buffer.writeInt(recipe.level);
        
        buffer.m_130055_(recipe.output);

    }


}
