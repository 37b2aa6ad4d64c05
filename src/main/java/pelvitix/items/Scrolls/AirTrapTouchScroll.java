/*
 * Scroll item tied to AirTrapTouchSpell; getSpellId returns the registry name of that spell's
 * shared INSTANCE, so scroll and spell share one id.
 */
package pelvitix.items.Scrolls;

import pelvitix.items.ItemScroll;
import pelvitix.spells.AirTrapTouchSpell;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class AirTrapTouchScroll extends ItemScroll {
    public AirTrapTouchScroll(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ResourceLocation getSpellId() {
        return AirTrapTouchSpell.INSTANCE.getSpellRegistryName();
    }
}
