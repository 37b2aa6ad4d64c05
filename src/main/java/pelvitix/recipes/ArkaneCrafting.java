/*
 * Interface whose default type method returns a recipe type registered under
 * arkanemagicka:arkane_crafting when the interface is first initialized.
 */
package pelvitix.recipes;

import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;

public interface ArkaneCrafting extends Recipe<CraftingContainer>  {

    String GROUP = "arkane_crafting";
    RecipeType<ArkaneCrafting> TYPE = ModRecipeSerializers.registerRecipeType(GROUP);

    @Override
    default RecipeType<?> m_6671_() {
        return TYPE;
    }

}
