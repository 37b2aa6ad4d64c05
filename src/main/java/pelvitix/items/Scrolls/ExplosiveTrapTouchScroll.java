/*
 * Scroll item tied to ExplosiveTrapTouchSpell; getSpellId returns the registry name of that
 * spell's shared INSTANCE, so scroll and spell share one id.
 */
package pelvitix.items.Scrolls;

import pelvitix.items.ItemScroll;
import pelvitix.spells.ExplosiveTrapTouchSpell;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ExplosiveTrapTouchScroll extends ItemScroll {
    public ExplosiveTrapTouchScroll(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ResourceLocation getSpellId() {
        return ExplosiveTrapTouchSpell.INSTANCE.getSpellRegistryName();
    }
}
