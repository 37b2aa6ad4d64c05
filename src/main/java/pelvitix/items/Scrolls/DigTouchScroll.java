/*
 * Scroll item tied to DigSpell; getSpellId returns the registry name of that spell's shared
 * INSTANCE, so scroll and spell share one id.
 */
package pelvitix.items.Scrolls;

import pelvitix.items.ItemScroll;
import pelvitix.spells.DigSpell;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class DigTouchScroll extends ItemScroll {
    public DigTouchScroll(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ResourceLocation getSpellId() {
        return DigSpell.INSTANCE.getSpellRegistryName();
    }
}
