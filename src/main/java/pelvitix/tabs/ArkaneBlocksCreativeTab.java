/*
 * Defines the creative tab keyed arkanemagicka.blocks, which has no search bar and shows a new
 * research table block item stack as its icon.
 */
package pelvitix.tabs;

import pelvitix.items.ModItems;

import javax.annotation.Nonnull;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ArkaneBlocksCreativeTab extends CreativeModeTab {

    /**
     * The one shared tab, built when the class loads.
     */
    public static final ArkaneBlocksCreativeTab INSTANCE = new ArkaneBlocksCreativeTab();


    public ArkaneBlocksCreativeTab() {
        super("arkanemagicka.blocks");
    }

    public boolean hasSearchBar() {
        return false;
    }

    @Nonnull
    @Override
    public ItemStack m_6976_() {
        return new ItemStack(ModItems.RESEARCHTABLEBLOCKITEM.get());
    }
}
