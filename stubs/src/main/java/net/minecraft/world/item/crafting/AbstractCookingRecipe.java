// Stand-in for Minecraft's AbstractCookingRecipe: one ingredient in slot 0 cooks into a result, with experience and cooking time.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Unlike Minecraft's, this recipe has no getters for its ingredients, experience or cooking time,
 * so only its protected fields hold them. Its serializer also has no check for a missing result
 * entry, so such JSON fails with a NullPointerException rather than Minecraft's descriptive JSON
 * syntax error.
 */
public abstract class AbstractCookingRecipe implements Recipe<Container> {
    protected final RecipeType<?> type;
    protected final ResourceLocation id;
    protected final String group;
    protected final Ingredient ingredient;
    protected final ItemStack result;
    protected final float experience;
    protected final int cookingTime;
    public AbstractCookingRecipe(RecipeType<?> type, ResourceLocation id, String group, Ingredient in, ItemStack result, float xp, int time) {
        this.type = type;
        this.id = id;
        this.group = group;
        ingredient = in;
        this.result = result;
        experience = xp;
        cookingTime = time;
    }
    public boolean m_5818_(Container c, Level level) {
        return ingredient.test(c.m_8020_(0));
    }
    public boolean m_8004_(int w, int h) {
        return true;
    }
    public ItemStack m_8043_() {
        return result;
    }
    public String m_6076_() {
        return group;
    }
    public ResourceLocation m_6423_() {
        return id;
    }
    public RecipeType<?> m_6671_() {
        return type;
    }
    public interface Factory<T extends AbstractCookingRecipe> {
        T create(ResourceLocation id, String group, Ingredient in, ItemStack result, float xp, int time);
    }
    public static class Serializer<T extends AbstractCookingRecipe> extends ForgeRegistryEntry<RecipeSerializer<?>> implements RecipeSerializer<T> {
        private final Factory<T> factory;
        private final int time;
        public Serializer(Factory<T> factory, int time) {
            this.factory = factory;
            this.time = time;
        }
        public T m_6729_(ResourceLocation id, JsonObject json) {
            JsonElement r = json.get("result");
            ItemStack result = r.isJsonObject() ? ShapedRecipe.m_151274_(r.getAsJsonObject()) : new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(r.getAsString())));
            if (result.m_41619_()) throw new IllegalArgumentException("Unknown item " + r);
            float xp = json.has("experience") ? json.get("experience").getAsFloat() : 0;
            int t = json.has("cookingtime") ? json.get("cookingtime").getAsInt() : time;
            return factory.create(id, ShapedRecipe.group(json), Ingredient.m_43917_(json.get("ingredient")), result, xp, t);
        }
        public T m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            String group = buf.m_130277_();
            Ingredient in = Ingredient.m_43940_(buf);
            ItemStack result = buf.m_130267_();
            return factory.create(id, group, in, result, buf.readFloat(), buf.m_130242_());
        }
        public void m_6178_(FriendlyByteBuf buf, T r) {
            buf.m_130070_(r.group);
            r.ingredient.m_43923_(buf);
            buf.m_130055_(r.result);
            buf.writeFloat(r.experience);
            buf.m_130130_(r.cookingTime);
        }
    }
    public ItemStack m_5874_(Container c) {
        return result.m_41777_();
    }
}
