/*
 * Defines the creative-mode tab keyed arkanemagicka.armor, with no search bar and with a stack of
 * ModItems.WATERMAGICTUNIC as its icon.
 */
package pelvitix.tabs;

import pelvitix.items.ModItems;

import javax.annotation.Nonnull;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ArkaneArmorTab extends CreativeModeTab {

    public static final ArkaneArmorTab INSTANCE = new ArkaneArmorTab();


    public ArkaneArmorTab() {
        super("arkanemagicka.armor");
    }

    public boolean hasSearchBar() {
        return false;
    }

    @Nonnull
    @Override
    public ItemStack m_6976_() {
        return new ItemStack(ModItems.WATERMAGICTUNIC.get());
    }
}
