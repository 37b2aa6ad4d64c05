// Stand-in for Minecraft's Ingredient: items and item tags a recipe slot accepts, from JSON, code or the network.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of());
    private final List<Object> values;
    private Ingredient(List<Object> values) {
        this.values = values;
    }
    public static Ingredient m_43929_(ItemLike... items) {
        List<Object> v = new ArrayList<>();
        for (ItemLike i : items) v.add(i.m_5456_());
        return new Ingredient(v);
    }
    public static Ingredient m_43917_(JsonElement json) {
        List<Object> v = new ArrayList<>();
        // An empty JSON array gives an empty ingredient in this stub, where Minecraft rejects it
        // with a JSON syntax error.
        for (JsonElement e : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
            JsonObject o = e.getAsJsonObject();
            // An unknown item id is kept here and later dropped silently by add, unlike Minecraft,
            // which throws on an unknown item while parsing.
            if (o.has("item")) v.add(new ResourceLocation(o.get("item").getAsString()));
            else if (o.has("tag")) v.add("#" + o.get("tag").getAsString());
            else throw new JsonSyntaxException("Expected item or tag in " + o);
        }
        return new Ingredient(v);
    }
    public ItemStack[] m_43908_() {
        List<ItemStack> out = new ArrayList<>();
        for (Object o : values) {
            if (o instanceof Item i) out.add(new ItemStack(i));
            else if (o instanceof ResourceLocation id) add(out, id);
            else for (ResourceLocation id : TagKey.ids("items", new ResourceLocation(((String) o).substring(1)))) add(out, id);
        }
        return out.toArray(new ItemStack[0]);
    }
    private static void add(List<ItemStack> out, ResourceLocation id) {
        Item i = ForgeRegistries.ITEMS.getValue(id);
        if (i != null && i != Items.f_41852_) out.add(new ItemStack(i));
    }
    public boolean test(ItemStack stack) {
        if (stack == null) return false;
        if (values.isEmpty()) return stack.m_41619_();
        for (ItemStack s : m_43908_()) if (s.m_150930_(stack.m_41720_())) return true;
        return false;
    }
    public boolean isSimple() {
        return true;
    }
    public void m_43923_(FriendlyByteBuf buf) {
        ItemStack[] items = m_43908_();
        buf.m_130130_(items.length);
        for (ItemStack s : items) buf.m_130055_(s);
    }
    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        List<Object> v = new ArrayList<>();
        for (int n = buf.m_130242_(); n > 0; n--) v.add(buf.m_130267_().m_41720_());
        return new Ingredient(v);
    }
}
