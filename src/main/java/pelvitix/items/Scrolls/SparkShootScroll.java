/*
 * Scroll item tied to SparkShootSpell; getSpellId returns the registry name of that spell's shared
 * INSTANCE, so scroll and spell share one id.
 */
package pelvitix.items.Scrolls;

import pelvitix.items.ItemScroll;
import pelvitix.spells.SparkShootSpell;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class SparkShootScroll extends ItemScroll {
    public SparkShootScroll(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ResourceLocation getSpellId() {
        return SparkShootSpell.INSTANCE.getSpellRegistryName();
    }
}
