/*
 * Holds the mod's recipe types, each registered under arkanemagicka:<name> by the static field
 * initializers when the class is first initialized. init has an empty body, so calling it only
 * triggers that initialization.
 */
package pelvitix.recipes;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;

public class ModRecipeTypes {

    public static void init() {

    }

    public static RecipeType<ArkaneBrewerRecipe> ARKANE_BREWER_TYPE = registerRecipeType(ArkaneBrewerRecipe.GROUP);
    public static RecipeType<TransmuterRecipe> TRANSMUTER_TYPE = registerRecipeType("transmuter_recipe");
    public static RecipeType<FusionRecipe> FUSION_TYPE = registerRecipeType(FusionRecipe.GROUP);
    /**
     * These names match the serializer names in ModRecipeSerializers, such as
     * arkane_crafting_shaped.
     */
    public static RecipeType<ShapedArkaneCraftingRecipe> ARKANE_SHAPED_TYPE = registerRecipeType("arkane_crafting_shaped");
    public static RecipeType<ShapelessArkaneCraftingRecipe> ARKANE_SHAPELESS_TYPE = registerRecipeType("arkane_crafting_shapeless");

    /**
     * Works the same as ModRecipeSerializers.registerRecipeType: it registers immediately and
     * returns a type whose toString is the bare name.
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
