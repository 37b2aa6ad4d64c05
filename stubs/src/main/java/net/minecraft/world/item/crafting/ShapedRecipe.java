// Stand-in for Minecraft's ShapedRecipe: a pattern of ingredients matched anywhere in the grid, mirrored or not.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ShapedRecipe implements CraftingRecipe {
    final ResourceLocation id;
    final String group;
    final int width, height;
    final NonNullList<Ingredient> items;
    final ItemStack result;
    public ShapedRecipe(ResourceLocation id, String group, int width, int height, NonNullList<Ingredient> items, ItemStack result) {
        this.id = id;
        this.group = group;
        this.width = width;
        this.height = height;
        this.items = items;
        this.result = result;
    }
    public boolean m_5818_(CraftingContainer c, Level level) {
        for (int x = 0; x <= c.m_39347_() - width; x++)
            for (int y = 0; y <= c.m_39346_() - height; y++)
                if (matches(c, x, y, true) || matches(c, x, y, false)) return true;
        return false;
    }
    private boolean matches(CraftingContainer c, int ox, int oy, boolean mirror) {
        for (int i = 0; i < c.m_39347_(); i++)
            for (int j = 0; j < c.m_39346_(); j++) {
                int px = i - ox, py = j - oy;
                Ingredient ing = px >= 0 && py >= 0 && px < width && py < height ? items.get((mirror ? width - px - 1 : px) + py * width) : Ingredient.f_43901_;
                if (!ing.test(c.m_8020_(i + j * c.m_39347_()))) return false;
            }
        return true;
    }
    public int m_44220_() {
        return width;
    }
    public int m_44221_() {
        return height;
    }
    public boolean m_8004_(int w, int h) {
        return w >= width && h >= height;
    }
    public ItemStack m_8043_() {
        return result;
    }
    public NonNullList<Ingredient> m_7527_() {
        return items;
    }
    public String m_6076_() {
        return group;
    }
    public ResourceLocation m_6423_() {
        return id;
    }
    public RecipeSerializer<?> m_7707_() {
        return RecipeSerializer.f_44076_;
    }
    public static ItemStack m_151274_(JsonObject o) {
        // Forge also reads an nbt field on the result; this stub ignores it.
        ItemStack s = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(o.get("item").getAsString())), o.has("count") ? o.get("count").getAsInt() : 1);
        if (s.m_41619_()) throw new IllegalArgumentException("Unknown item " + o.get("item"));
        return s;
    }
    public static class Serializer extends ForgeRegistryEntry<RecipeSerializer<?>> implements RecipeSerializer<ShapedRecipe> {
        public ShapedRecipe m_6729_(ResourceLocation id, JsonObject json) {
            JsonArray pattern = json.getAsJsonArray("pattern");
            JsonObject key = json.getAsJsonObject("key");
            // Unlike Minecraft, the pattern is not trimmed of blank outer rows and columns, and
            // row lengths, the 3x3 limit and undefined or unused keys go unchecked; an undefined
            // key fails with an exception other than a JSON syntax error.
            int h = pattern.size(), w = pattern.get(0).getAsString().length();
            NonNullList<Ingredient> items = NonNullList.m_122780_(w * h, Ingredient.f_43901_);
            for (int y = 0; y < h; y++) {
                String row = pattern.get(y).getAsString();
                for (int x = 0; x < w; x++) {
                    String c = String.valueOf(row.charAt(x));
                    if (!c.equals(" ")) items.set(x + y * w, Ingredient.m_43917_(key.get(c)));
                }
            }
            return new ShapedRecipe(id, group(json), w, h, items, m_151274_(json.getAsJsonObject("result")));
        }
        public ShapedRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            int w = buf.m_130242_(), h = buf.m_130242_();
            String group = buf.m_130277_();
            NonNullList<Ingredient> items = NonNullList.m_122780_(w * h, Ingredient.f_43901_);
            for (int i = 0; i < items.size(); i++) items.set(i, Ingredient.m_43940_(buf));
            return new ShapedRecipe(id, group, w, h, items, buf.m_130267_());
        }
        public void m_6178_(FriendlyByteBuf buf, ShapedRecipe r) {
            buf.m_130130_(r.width);
            buf.m_130130_(r.height);
            buf.m_130070_(r.group);
            for (Ingredient i : r.items) i.m_43923_(buf);
            buf.m_130055_(r.result);
        }
    }
    static String group(JsonObject json) {
        JsonElement g = json.get("group");
        return g == null ? "" : g.getAsString();
    }
    public ItemStack m_5874_(CraftingContainer c) {
        return result.m_41777_();
    }
}
