/*
 * Checks the two custom book page components by running each one the way the book does and
 * comparing what it drew. page() calls build, then onVariablesAvailable, then render on a fresh
 * GuiBook, so the page variables are resolved before anything is drawn. The test then reads the
 * GuiBook's drawn list and tooltip. shown() reduces every drawn entry to one comparable value, so
 * stacks, texts and ingredients can be checked with a single list equality. A variable key missing
 * from the map is passed on to IVariable.wrap as null.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import java.util.Map;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.Test;
import pelvitix.blocks.ModBlocks;
import pelvitix.patchouli.component.ArkaneCraftingComponent;
import pelvitix.patchouli.component.AspectComponent;
import vazkii.patchouli.api.ICustomComponent;
import vazkii.patchouli.api.IVariable;
import vazkii.patchouli.client.book.gui.GuiBook;

// I7: the book's custom page components draw an aspect with its parents and an arkane recipe.
class BookComponentsTest extends GameTest {
    // Builds the component as the book does, feeds the page's variables and draws it with the mouse at (mx, my).
    static GuiBook page(ICustomComponent c, Map<String, String> vars, int mx, int my) {
        c.build(0, 0, 0);
        c.onVariablesAvailable(v -> IVariable.wrap(vars.get(v.asString())));
        GuiBook book = new GuiBook(new TextComponent("Codex Arkana"));
        c.render(new PoseStack(), book, 0, mx, my);
        return book;
    }

    static Object shown(Object o) {
        // An ItemStack becomes its m_41720_() result and a Component becomes its plain string.
        // Anything else is cast to Ingredient and becomes the length of its m_43908_() array, so
        // an empty grid cell shows as 0. An entry of any other type throws ClassCastException.
        return o instanceof ItemStack s ? s.m_41720_() : o instanceof Component c ? c.getString() : ((Ingredient) o).m_43908_().length;
    }

    /**
     * Builds the id "<name>_aspect" in the arkanemagicka namespace; for example, "steam" looks up
     * arkanemagicka:steam_aspect.
     */
    static Item aspect(String name) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation("arkanemagicka", name + "_aspect")); }

    @Test
    void aspectPageShowsTheAspectAndItsParentsAndRecipePageShowsGridCostAndTable() {
        GuiBook steam = page(new AspectComponent(), Map.of("#aspect#", "arkanemagicka:steam_aspect"), 0, 0);
        // The compound aspect comes first, then its two parents in a fixed order, fire before
        // water.
        assertEquals(List.of(aspect("steam"), aspect("fire"), aspect("water")), steam.drawn.stream().map(BookComponentsTest::shown).toList());
        GuiBook wand = page(new ArkaneCraftingComponent(), Map.of("#shaped#", "true", "#recipe#", "arkanemagicka:earth_iron_wand"), 0, 0);
        // The cost text comes first, then the nine grid cells in row order, read as 0 for empty
        // and 1 for filled, then the crafting table item last.
        assertEquals(List.of("Chunk essence : 20", 0, 0, 1, 0, 1, 0, 1, 0, 0, ModBlocks.ARKANECRAFTINGTABLE.get().m_5456_()),
                wand.drawn.stream().map(BookComponentsTest::shown).toList());
        // With the mouse at (0, 0) nothing is hovered, so no tooltip is set.
        assertNull(wand.tooltip);
    }

    @Test
    void primalAspectStandsAloneAndShapelessRecipeHasItsMarkerTooltip() {
        assertEquals(List.of(aspect("fire")), page(new AspectComponent(), Map.of("#aspect#", "arkanemagicka:fire_aspect"), 0, 0).drawn.stream().map(BookComponentsTest::shown).toList());
        // The mouse is placed at (75, 10), over the shapeless marker, so the tooltip checked below
        // is produced.
        GuiBook cap = page(new ArkaneCraftingComponent(), Map.of("#shaped#", "false", "#recipe#", "arkanemagicka:air_ingot_wand_cap"), 75, 10);
        // A shapeless recipe draws only its three ingredients, with no empty cells, between the
        // cost text and the table.
        assertEquals(List.of("Chunk essence : 10", 1, 1, 1, ModBlocks.ARKANECRAFTINGTABLE.get().m_5456_()), cap.drawn.stream().map(BookComponentsTest::shown).toList());
        assertEquals("patchouli.gui.lexicon.shapeless", cap.tooltip.get(0).getString());
        // A recipe id of the other type finds no recipe: the page draws nothing.
        assertTrue(page(new ArkaneCraftingComponent(), Map.of("#shaped#", "true", "#recipe#", "arkanemagicka:air_ingot_wand_cap"), 0, 0).drawn.isEmpty());
    }
}
