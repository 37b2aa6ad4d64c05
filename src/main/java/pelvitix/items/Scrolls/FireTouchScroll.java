/*
 * Scroll item tied to FireTouchSpell; getSpellId returns the registry name of that spell's shared
 * INSTANCE, so scroll and spell share one id.
 */
package pelvitix.items.Scrolls;

import pelvitix.items.ItemScroll;
import pelvitix.spells.FireTouchSpell;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class FireTouchScroll extends ItemScroll {
    public FireTouchScroll(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ResourceLocation getSpellId() {
        return FireTouchSpell.INSTANCE.getSpellRegistryName();
    }
}
