/*
 * Draws a Patchouli book page for one arkane crafting recipe, either shaped or shapeless, looked
 * up by its id. Patchouli calls onVariablesAvailable with the page's #shaped# and #recipe# values.
 * That method sets the shaped flag first and then resolves the recipe through the client level's
 * recipe manager. render reads both fields on every frame to draw the crafting background, a hover
 * icon for shapeless recipes, an essence cost line, the ingredient grid and the arkane crafting
 * table item. When no recipe was resolved, nothing is drawn.
 */
package pelvitix.patchouli.component;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import pelvitix.blocks.ModBlocks;
import pelvitix.recipes.ModRecipeTypes;
import pelvitix.recipes.ShapedArkaneCraftingRecipe;
import pelvitix.recipes.ShapelessArkaneCraftingRecipe;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;

import vazkii.patchouli.api.IComponentRenderContext;
import vazkii.patchouli.api.ICustomComponent;
import vazkii.patchouli.api.IVariable;
import vazkii.patchouli.client.book.gui.BookTextRenderer;
import vazkii.patchouli.client.book.gui.GuiBook;

public class ArkaneCraftingComponent implements ICustomComponent {

    /**
     * Stays null until onVariablesAvailable finds a recipe of the matching type, and render checks
     * it before anything else.
     */
    private transient Recipe<?> recipe;
    /**
     * Decides which recipe type getRecipe accepts, and how render lays out and casts the recipe.
     * It must therefore be set before getRecipe runs.
     */
    private transient boolean shaped;
    private transient int x, y;

    @Override
    public void build(int componentX, int componentY, int pageNum) {
        // A componentX of -1 falls back to 17.
        x = componentX != -1 ? componentX : 17;
        y = componentY;
    }

    @Nullable
    private Recipe<?> getRecipe(ResourceLocation id) {
        // With no client level loaded there is no recipe manager to ask, so the lookup yields
        // null.
        if (Minecraft.m_91087_().f_91073_ == null) return null;
        RecipeManager manager = Minecraft.m_91087_().f_91073_.m_7465_();
        // Filtering on the type means an id that names some other kind of recipe yields null.
        // Without the filter, the casts in render would receive a recipe of the wrong class.
        if (shaped) {
            return manager.m_44043_(id)
                    .filter(recipe -> recipe.m_6671_() == ModRecipeTypes.ARKANE_SHAPED_TYPE).orElse(null);
        } else {
            return manager.m_44043_(id)
                    .filter(recipe -> recipe.m_6671_() == ModRecipeTypes.ARKANE_SHAPELESS_TYPE).orElse(null);
        }
    }

    @Override
    public void render(PoseStack ms, IComponentRenderContext context, float pticks, int mouseX, int mouseY) {
        // A page whose recipe was not found draws nothing.
        if (recipe == null) {
            return;
        }

        RenderSystem.m_157456_(0, context.getCraftingTexture());
        RenderSystem.m_69478_();

        // The background starts two pixels up and left of the fixed origin (9, 4), so it lands at
        // (7, 2).
        GuiComponent.m_93133_(ms, getX() - 2, getY() - 2, 0, 0, 100, 62, 128, 256);

        if (!shaped) {
            // The shapeless marker sits at (71, 6), and hovering its 11 by 11 area shows the
            // shapeless tooltip.
            int iconX = getX() + 62;
            int iconY = getY() + 2;
            GuiComponent.m_93133_(ms, iconX, iconY, 0, 64, 11, 11, 128, 256);

            if (context.isAreaHovered(mouseX, mouseY, iconX, iconY, 11, 11)) {
                List<Component> list = new ArrayList<>();
                list.add(new TranslatableComponent("patchouli.gui.lexicon.shapeless"));
                context.setHoverTooltipComponents(list);
            }
        }

        NonNullList<Ingredient> ingredients = recipe.m_7527_();
        // Ingredients are laid out row by row, wrap columns wide. Shapeless recipes always use 3
        // columns and shaped ones use the recipe's width.
        int wrap = 3;
        if (shaped) {
            wrap = ((ShapedArkaneCraftingRecipe) recipe).getWidth();
            // The cost line is placed at (11, 67), below the background. The two branches differ
            // only in which recipe class is cast to read getEssenceCost.
            BookTextRenderer textRenderer = new BookTextRenderer((GuiBook) context.getGui(), new TextComponent(
                    new TranslatableComponent("arkanemagicka.gui.codexarkana.chuckessence").getString() + " : "
                            + ((ShapedArkaneCraftingRecipe) recipe).getEssenceCost()),
                    getX() + 2, getY() + 63);
            textRenderer.render(ms, mouseX, mouseY);
        } else {
            BookTextRenderer textRenderer = new BookTextRenderer((GuiBook) context.getGui(), new TextComponent(
                    new TranslatableComponent("arkanemagicka.gui.codexarkana.chuckessence").getString() + " : "
                            + ((ShapelessArkaneCraftingRecipe) recipe).getEssenceCost()),
                    getX() + 2, getY() + 63);
            textRenderer.render(ms, mouseX, mouseY);
        }

        for (int i = 0; i < ingredients.size(); i++) {
            // Slots are 19 pixels apart, offset 3 from the origin. For example, with wrap 3, index
            // 4 is column 1, row 1, which gives (9+19+3, 4+19+3) = (31, 26).
            context.renderIngredient(ms, getX() + (i % wrap) * 19 + 3, getY() + (i / wrap) * 19 + 3, mouseX,
                    mouseY, ingredients.get(i));
        }

        // The arkane crafting table is drawn at (88, 45) for every recipe, whatever the recipe's
        // output is.
        context.renderItemStack(ms, getX() + 79, getY() + 41, mouseX, mouseY,
                new ItemStack(ModBlocks.ARKANECRAFTINGTABLE.get()));

    }

    /**
     * Fixed origin for every position computed in render. It is protected, so a subclass can move
     * the whole layout by overriding it.
     */
    protected int getX() {
        return 9;
    }

    protected int getY() {
        return 4;
    }

    @Override
    public void onVariablesAvailable(UnaryOperator<IVariable> lookup) {
        // #shaped# is read before #recipe# because getRecipe filters on it.
        shaped = lookup.apply(IVariable.wrap("#shaped#")).asBoolean();
        String text = lookup.apply(IVariable.wrap("#recipe#")).asString();
        // A single space means no recipe, which leaves recipe null so the page draws nothing.
        if (!text.equals(" ")) {
            recipe = getRecipe(new ResourceLocation(text));
        }
    }

}
