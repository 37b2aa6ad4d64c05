/*
 * Scroll item tied to DarkMinionsShootSpell; getSpellId returns the registry name of that spell's
 * shared INSTANCE, so scroll and spell share one id.
 */
package pelvitix.items.Scrolls;

import pelvitix.items.ItemScroll;
import pelvitix.spells.DarkMinionsShootSpell;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class DarkMinionsShootScroll extends ItemScroll {
    public DarkMinionsShootScroll(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ResourceLocation getSpellId() {
        return DarkMinionsShootSpell.INSTANCE.getSpellRegistryName();
    }
}
