package pelvitix.recipes;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * JSON: "ingredient" (one standard ingredient), "fluid" (a fluid id, made into 1000 mB) and
 * "cooktime" (ticks), all required. The network form is the ingredient, the fluid, then the
 * cook time, read in the order written.
 */
public class FusionRecipeSerializer extends ForgeRegistryEntry<RecipeSerializer<?>> implements RecipeSerializer<FusionRecipe> {

    @Override
    public FusionRecipe m_6729_(ResourceLocation id, JsonObject json) {
        Ingredient input = Ingredient.m_43917_(json.get("ingredient"));
        FluidStack fluid = new FluidStack(ForgeRegistries.FLUIDS.getValue(new ResourceLocation(GsonHelper.m_13906_(json, "fluid"))), 1000);
        return new FusionRecipe(id, input, fluid, GsonHelper.m_13927_(json, "cooktime"));
    }

    @Override
    public FusionRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
        return new FusionRecipe(id, Ingredient.m_43940_(buffer), buffer.readFluidStack(), buffer.readInt());
    }

    @Override
    public void m_6178_(FriendlyByteBuf buffer, FusionRecipe recipe) {
        recipe.input.m_43923_(buffer);
        buffer.writeFluidStack(recipe.outputfluid);
        buffer.writeInt(recipe.cooktime);
    }
}
