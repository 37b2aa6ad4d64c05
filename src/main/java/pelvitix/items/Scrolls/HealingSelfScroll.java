/*
 * Scroll item tied to HealingSpell; getSpellId returns the registry name of that spell's shared
 * INSTANCE, so scroll and spell share one id.
 */
package pelvitix.items.Scrolls;

import pelvitix.items.ItemScroll;
import pelvitix.spells.HealingSpell;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class HealingSelfScroll extends ItemScroll {
    public HealingSelfScroll(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ResourceLocation getSpellId() {
        return HealingSpell.INSTANCE.getSpellRegistryName();
    }
}
