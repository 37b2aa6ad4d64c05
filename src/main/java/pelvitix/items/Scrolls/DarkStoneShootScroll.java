/*
 * Scroll item tied to DarkStoneShootSpell; getSpellId returns the registry name of that spell's
 * shared INSTANCE, so scroll and spell share one id.
 */
package pelvitix.items.Scrolls;

import pelvitix.items.ItemScroll;
import pelvitix.spells.DarkStoneShootSpell;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class DarkStoneShootScroll extends ItemScroll {
    public DarkStoneShootScroll(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ResourceLocation getSpellId() {
        return DarkStoneShootSpell.INSTANCE.getSpellRegistryName();
    }
}
