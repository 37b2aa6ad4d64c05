// Stand-in for Minecraft's ShapelessRecipe: each ingredient takes one distinct non-empty grid stack.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.RecipeMatcher;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ShapelessRecipe implements CraftingRecipe {
    final ResourceLocation id;
    final String group;
    final ItemStack result;
    final NonNullList<Ingredient> ingredients;
    public ShapelessRecipe(ResourceLocation id, String group, ItemStack result, NonNullList<Ingredient> ingredients) {
        this.id = id;
        this.group = group;
        this.result = result;
        this.ingredients = ingredients;
    }
    public boolean m_5818_(CraftingContainer c, Level level) {
        List<ItemStack> in = new ArrayList<>();
        for (int i = 0; i < c.m_6643_(); i++) if (!c.m_8020_(i).m_41619_()) in.add(c.m_8020_(i));
        return in.size() == ingredients.size() && RecipeMatcher.findMatches(in, ingredients) != null;
    }
    public boolean m_8004_(int w, int h) {
        return w * h >= ingredients.size();
    }
    public ItemStack m_8043_() {
        return result;
    }
    public NonNullList<Ingredient> m_7527_() {
        return ingredients;
    }
    public String m_6076_() {
        return group;
    }
    public ResourceLocation m_6423_() {
        return id;
    }
    public RecipeSerializer<?> m_7707_() {
        return RecipeSerializer.f_44077_;
    }
    public static class Serializer extends ForgeRegistryEntry<RecipeSerializer<?>> implements RecipeSerializer<ShapelessRecipe> {
        public ShapelessRecipe m_6729_(ResourceLocation id, JsonObject json) {
            NonNullList<Ingredient> in = NonNullList.m_122779_();
            // Minecraft drops empty ingredients and rejects a list that ends up empty or longer
            // than nine; this stub keeps every entry and checks neither.
            for (JsonElement e : json.getAsJsonArray("ingredients")) in.add(Ingredient.m_43917_(e));
            return new ShapelessRecipe(id, ShapedRecipe.group(json), ShapedRecipe.m_151274_(json.getAsJsonObject("result")), in);
        }
        public ShapelessRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            String group = buf.m_130277_();
            NonNullList<Ingredient> in = NonNullList.m_122779_();
            for (int n = buf.m_130242_(); n > 0; n--) in.add(Ingredient.m_43940_(buf));
            return new ShapelessRecipe(id, group, buf.m_130267_(), in);
        }
        public void m_6178_(FriendlyByteBuf buf, ShapelessRecipe r) {
            buf.m_130070_(r.group);
            buf.m_130130_(r.ingredients.size());
            for (Ingredient i : r.ingredients) i.m_43923_(buf);
            buf.m_130055_(r.result);
        }
    }
    public ItemStack m_5874_(CraftingContainer c) {
        return result.m_41777_();
    }
}
