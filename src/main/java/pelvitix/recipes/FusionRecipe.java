/*
 * Describes a fusion recipe that turns one input item into a fluid over a cook time. It tests only
 * slot 0 of the container and returns an empty item stack from both item-result methods. Callers
 * therefore take the product from getRecipeOutputFluid and the duration from getCookTime.
 */
package pelvitix.recipes;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.fluids.FluidStack;

public class FusionRecipe implements Recipe<Container> {

    public final Ingredient input;
    public final int cooktime;
    public final FluidStack outputfluid;
    public final ResourceLocation id;

    public static final String GROUP = "fusion_recipe";

    public FusionRecipe(ResourceLocation identifier, Ingredient input, FluidStack outputFluid, int cookTime) {
        this.id = identifier;
        this.input = input;
        this.outputfluid = outputFluid;
        this.cooktime = cookTime;
    }

    @Override
    public boolean m_5818_(Container inv, Level level) {
        // Only slot 0 is tested, and every other slot is ignored.
        return input.test(inv.m_8020_(0));
    }

    /**
     * The same test as m_5818_, but on a bare stack, for callers that have no container.
     */
    public boolean isValid(ItemStack input) {
        return this.input.test(input);
    }

    @Override
    public ItemStack m_5874_(Container inv) {
        // There is no item product, because the product is the fluid.
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return true;
    }

    @Override
    public ItemStack m_8043_() {
        return ItemStack.f_41583_;
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipeSerializers.FUSION_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return ModRecipeTypes.FUSION_TYPE;
    }

    public int getCookTime() {
        return this.cooktime;
    }

    public FluidStack getRecipeOutputFluid() {
        return this.outputfluid;
    }

}
