/*
 * Delegates to the vanilla shapeless serializer for JSON and network and rebuilds the result with
 * the cost via of. For writing, it first builds a plain ShapelessRecipe from the arkane recipe's
 * id, group, result and ingredients, because the vanilla writer takes that type. It then writes
 * the cost, and reads take the same order.
 */
package pelvitix.recipes;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * The vanilla shapeless format ("ingredients", at most 9, "result", optional "group") plus a
 * required int "essence", the cost. On the network the vanilla shapeless form is followed by the
 * cost.
 */
public class ShapelessArkaneCraftingRecipeSerializer extends ForgeRegistryEntry<RecipeSerializer<?>> implements RecipeSerializer<ShapelessArkaneCraftingRecipe> {

    @Override
    public ShapelessArkaneCraftingRecipe m_6729_(ResourceLocation id, JsonObject json) {
        return of(RecipeSerializer.f_44077_.m_6729_(id, json), GsonHelper.m_13927_(json, "essence"));
    }

    @Override
    public ShapelessArkaneCraftingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
        return of(RecipeSerializer.f_44077_.m_8005_(id, buffer), buffer.m_130242_());
    }

    @Override
    public void m_6178_(FriendlyByteBuf buffer, ShapelessArkaneCraftingRecipe recipe) {
        // ShapelessRecipe takes group, then result, then ingredients.
        RecipeSerializer.f_44077_.m_6178_(buffer, new ShapelessRecipe(recipe.m_6423_(), recipe.group, recipe.result, recipe.ingredients));
        buffer.m_130130_(recipe.essenceCost);
    }

    private static ShapelessArkaneCraftingRecipe of(ShapelessRecipe recipe, int essenceCost) {
        // The arkane constructor takes id, group, result, ingredients and cost: the vanilla order
        // plus the cost.
        return new ShapelessArkaneCraftingRecipe(recipe.m_6423_(), recipe.m_6076_(), recipe.m_8043_(), recipe.m_7527_(), essenceCost);
    }
}
