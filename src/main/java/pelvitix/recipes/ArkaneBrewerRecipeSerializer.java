/*
 * Reads ArkaneBrewerRecipe from JSON and from network buffers, and writes it to buffers. The JSON
 * form has an ingredients array and an output item id. The buffer form is an ingredient count,
 * then each ingredient, then the output stack, and m_8005_ and m_6178_ must keep that same order.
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
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ArkaneBrewerRecipeSerializer extends ForgeRegistryEntry<RecipeSerializer<?>> implements RecipeSerializer<ArkaneBrewerRecipe> {

    @Override
    public ArkaneBrewerRecipe m_6729_(ResourceLocation id, JsonObject json) {
        JsonArray ingrs = GsonHelper.m_13933_(json, "ingredients");
        List<Ingredient> inputs = new ArrayList<>();
        // Elements are parsed in array order, so ingredient order in the JSON is kept in the
        // recipe.
        for (JsonElement e : ingrs) {
            inputs.add(Ingredient.m_43917_(e));
        }
        // The output is only an item id string, with no count or tag read, so the built stack has
        // a count of 1.
        ResourceLocation outputId = new ResourceLocation(GsonHelper.m_13906_(json, "output"));
        Item outputItem = ForgeRegistries.ITEMS.getValue(outputId);
        ItemStack output = new ItemStack(outputItem);
        return new ArkaneBrewerRecipe(id, output, inputs.toArray(new Ingredient[0]));
    }

    @Override
    public ArkaneBrewerRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
        // The leading count sizes the array, which is why m_6178_ must write it before the
        // ingredients.
        Ingredient[] inputs = new Ingredient[buffer.m_130242_()];
        for (int i = 0; i < inputs.length; i++) {
            inputs[i] = Ingredient.m_43940_(buffer);
        }
        ItemStack output = buffer.m_130267_();
        return new ArkaneBrewerRecipe(id, output, inputs);
    }

    @Override
    public void m_6178_(FriendlyByteBuf buffer, ArkaneBrewerRecipe recipe) {
        // Writes the count, then each ingredient, then the output, in the order m_8005_ reads them
        // back.
        buffer.m_130130_(recipe.m_7527_().size());
        for (Ingredient input : recipe.m_7527_()) {
            input.m_43923_(buffer);
        }

        buffer.m_130055_(recipe.output);
    }
}
