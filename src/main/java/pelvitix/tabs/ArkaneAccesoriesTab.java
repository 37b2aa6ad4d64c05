/*
 * Defines the creative tab keyed arkanemagicka.accessories, which has no search bar and shows a
 * new water iron ring stack as its icon.
 */
package pelvitix.tabs;

import pelvitix.items.ModItems;

import javax.annotation.Nonnull;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ArkaneAccesoriesTab extends CreativeModeTab {

    /**
     * The one shared tab, built when the class loads.
     */
    public static final ArkaneAccesoriesTab INSTANCE = new ArkaneAccesoriesTab();


    public ArkaneAccesoriesTab() {
        super("arkanemagicka.accessories");
    }

    public boolean hasSearchBar() {
        return false;
    }

    @Nonnull
    @Override
    public ItemStack m_6976_() {
        return new ItemStack(ModItems.WATER_IRON_RING.get());
    }
}
