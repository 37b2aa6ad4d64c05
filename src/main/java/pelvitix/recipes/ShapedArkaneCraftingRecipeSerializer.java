/*
 * Delegates to the vanilla shaped serializer for JSON and network, then rebuilds its result as a
 * ShapedArkaneCraftingRecipe with the cost via of. Writing passes the arkane recipe straight to
 * the vanilla writer, then the cost. Reading must therefore take the vanilla part first and the
 * cost last.
 */
package pelvitix.recipes;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * The vanilla shaped format ("pattern", "key", "result", optional "group") plus a required int
 * "essence", the cost. On the network the vanilla shaped form is followed by the cost.
 */
public class ShapedArkaneCraftingRecipeSerializer extends ForgeRegistryEntry<RecipeSerializer<?>> implements RecipeSerializer<ShapedArkaneCraftingRecipe> {

    @Override
    public ShapedArkaneCraftingRecipe m_6729_(ResourceLocation id, JsonObject json) {
        // The vanilla parse runs first, so a bad pattern fails before a missing "essence" is
        // noticed.
        return of(RecipeSerializer.f_44076_.m_6729_(id, json), GsonHelper.m_13927_(json, "essence"));
    }

    @Override
    public ShapedArkaneCraftingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
        return of(RecipeSerializer.f_44076_.m_8005_(id, buffer), buffer.m_130242_());
    }

    @Override
    public void m_6178_(FriendlyByteBuf buffer, ShapedArkaneCraftingRecipe recipe) {
        RecipeSerializer.f_44076_.m_6178_(buffer, recipe);
        buffer.m_130130_(recipe.essenceCost);
    }

    private static ShapedArkaneCraftingRecipe of(ShapedRecipe recipe, int essenceCost) {
        // Copies id, group, width, height, ingredients and result; the vanilla recipe is then
        // dropped.
        return new ShapedArkaneCraftingRecipe(recipe.m_6423_(), recipe.m_6076_(), recipe.m_44220_(), recipe.m_44221_(),
                recipe.m_7527_(), recipe.m_8043_(), essenceCost);
    }
}
