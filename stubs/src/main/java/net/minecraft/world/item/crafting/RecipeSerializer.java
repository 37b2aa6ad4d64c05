// Stand-in for Minecraft's RecipeSerializer: builds recipes from JSON and to/from the network; the vanilla ones register under minecraft ids.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public interface RecipeSerializer<T extends Recipe<?>> extends IForgeRegistryEntry<RecipeSerializer<?>> {
    /**
     * Only four serializers register here; Minecraft also has smoking, campfire, stonecutting,
     * smithing and special crafting ones.
     */
    RecipeSerializer<ShapedRecipe> f_44076_ = reg("crafting_shaped", new ShapedRecipe.Serializer());
    RecipeSerializer<ShapelessRecipe> f_44077_ = reg("crafting_shapeless", new ShapelessRecipe.Serializer());
    RecipeSerializer<SmeltingRecipe> f_44091_ = reg("smelting", new AbstractCookingRecipe.Serializer<>(SmeltingRecipe::new, 200));
    RecipeSerializer<BlastingRecipe> f_44092_ = reg("blasting", new AbstractCookingRecipe.Serializer<>(BlastingRecipe::new, 100));
    T m_6729_(ResourceLocation id, JsonObject json);
    T m_8005_(ResourceLocation id, FriendlyByteBuf buf);
    void m_6178_(FriendlyByteBuf buf, T recipe);
    private static <S extends RecipeSerializer<?>> S reg(String name, S s) {
        s.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.RECIPE_SERIALIZERS.register(s);
        return s;
    }
}
