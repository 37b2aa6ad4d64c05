/*
 * Checks the mod's five creative tabs: their labels, their icon items, and which items each tab
 * holds. tabs() fixes one order, and both label and icon lists are compared index by index against
 * it. The membership test scans every registered item in the arkanemagicka namespace.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Stream;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import pelvitix.aspects.ItemAspect;
import pelvitix.items.ModItems;
import pelvitix.mod.ArkaneMagicka;

// I8: the mod's five creative tabs, their icons, and every item but the aspect items placed in one of them.
class CreativeTabsTest extends GameTest {
    /**
     * The order here must match the order of the expected label and icon lists in
     * fiveTabsShowTheirIcons.
     */
    static List<CreativeModeTab> tabs() {
        return List.of(ArkaneMagicka.tab, ArkaneMagicka.blocksTab, ArkaneMagicka.essencesTab, ArkaneMagicka.accessoriesTab, ArkaneMagicka.armorTab);
    }

    @Test
    void fiveTabsShowTheirIcons() {
        assertEquals(List.of("arkanemagicka", "arkanemagicka.blocks", "arkanemagicka.essences", "arkanemagicka.accessories", "arkanemagicka.armor"),
                tabs().stream().map(t -> t.label).toList());
        assertEquals(List.of(ModItems.WATER_IRON_WAND.get(), ModItems.RESEARCHTABLEBLOCKITEM.get(), ModItems.WATERESSENCE.get(), ModItems.WATER_IRON_RING.get(), ModItems.WATERMAGICTUNIC.get()),
                tabs().stream().map(t -> t.m_6976_().m_41720_()).toList());
    }

    @Test
    void everyItemButTheAspectsIsInOneOfTheTabs() {
        List<Item> mod = ForgeRegistries.ITEMS.getValues().stream().filter(i -> i.getRegistryName().m_135827_().equals("arkanemagicka")).toList();
        // Comparing against an empty list, rather than using assertTrue, makes a failure print
        // exactly which non-aspect items have no mod tab.
        assertEquals(List.of(), mod.stream().filter(i -> !(i instanceof ItemAspect) && !tabs().contains(i.category)).toList());
        // Aspect items must have no category at all, not merely a category outside the mod's tabs.
        assertTrue(mod.stream().filter(i -> i instanceof ItemAspect).allMatch(i -> i.category == null));
    }
}
