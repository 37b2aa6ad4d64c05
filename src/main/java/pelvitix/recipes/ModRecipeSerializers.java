/*
 * Registers the mod's recipe serializers under the arkanemagicka namespace through a Forge
 * DeferredRegister, which creates each serializer only when its registration event fires.
 * registerRecipeType instead registers a recipe type straight away, at the moment it is called.
 */
package pelvitix.recipes;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipeSerializers {

    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "arkanemagicka");

    /**
     * These names become serializer ids such as arkanemagicka:fusion_recipe, which recipe JSON
     * files name in their type field.
     */
    public static final RegistryObject<FusionRecipeSerializer> FUSION_SERIALIZER = RECIPE_SERIALIZERS.register("fusion_recipe", () -> new FusionRecipeSerializer());
    public static final RegistryObject<TransmuterRecipeSerializer> TRANSMUTER_SERIALIZER = RECIPE_SERIALIZERS.register("transmuter_recipe", () -> new TransmuterRecipeSerializer());
    /**
     * Takes its name from ArkaneBrewerRecipe.GROUP, which gives the id
     * arkanemagicka:arkane_brewer_recipe.
     */
    public static final RegistryObject<ArkaneBrewerRecipeSerializer> ARKANE_BREWER_SERIALIZER = RECIPE_SERIALIZERS.register(ArkaneBrewerRecipe.GROUP, () -> new ArkaneBrewerRecipeSerializer());
    public static final RegistryObject<ShapedArkaneCraftingRecipeSerializer> SHAPED_ARKANE_CRAFTING_SERIALIZER = RECIPE_SERIALIZERS.register("arkane_crafting_shaped", () -> new ShapedArkaneCraftingRecipeSerializer());
    public static final RegistryObject<ShapelessArkaneCraftingRecipeSerializer> SHAPELESS_ARKANE_CRAFTING_SERIALIZER = RECIPE_SERIALIZERS.register("arkane_crafting_shapeless", () -> new ShapelessArkaneCraftingRecipeSerializer());


    /**
     * Registers at once under arkanemagicka:<type> and returns the new type object, whose toString
     * is the bare name, for example fusion_recipe. ArkaneCrafting.TYPE is created through this
     * method.
     */
    public static <T extends Recipe<?>> RecipeType<T> registerRecipeType(final String type) {

        ResourceLocation recipeTypeId = new ResourceLocation("arkanemagicka", type);
        return (RecipeType<T>) Registry.m_122965_(Registry.f_122864_, recipeTypeId, new RecipeType<T>() {
            @Override
            public String toString() {
                return type;
            }
        });

    }



}
