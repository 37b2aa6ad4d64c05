/*
 * Defines the main creative tab keyed arkanemagicka, which has no search bar and shows a new water
 * iron wand stack as its icon.
 */
package pelvitix.tabs;

import pelvitix.items.ModItems;

import javax.annotation.Nonnull;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ArkaneCreativeTab extends CreativeModeTab {

    /**
     * The one shared tab, built when the class loads.
     */
    public static final ArkaneCreativeTab INSTANCE = new ArkaneCreativeTab();


    public ArkaneCreativeTab() {
        super("arkanemagicka");
    }

    public boolean hasSearchBar() {
        return false;
    }

    @Nonnull
    @Override
    public ItemStack m_6976_() {
        return new ItemStack(ModItems.WATER_IRON_WAND.get());
    }
}
