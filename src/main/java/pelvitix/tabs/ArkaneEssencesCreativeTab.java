/*
 * Defines the creative tab keyed arkanemagicka.essences, which has no search bar and shows a new
 * water essence stack as its icon.
 */
package pelvitix.tabs;

import pelvitix.items.ModItems;

import javax.annotation.Nonnull;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ArkaneEssencesCreativeTab extends CreativeModeTab {

    /**
     * The one shared tab, built when the class loads.
     */
    public static final ArkaneEssencesCreativeTab INSTANCE = new ArkaneEssencesCreativeTab();


    public ArkaneEssencesCreativeTab() {
        super("arkanemagicka.essences");
    }

    public boolean hasSearchBar() {
        return false;
    }

    @Nonnull
    @Override
    public ItemStack m_6976_() {
        return new ItemStack(ModItems.WATERESSENCE.get());
    }
}
