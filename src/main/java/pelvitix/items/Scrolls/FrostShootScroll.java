/*
 * Scroll item tied to FrostShootSpell; getSpellId returns the registry name of that spell's shared
 * INSTANCE, so scroll and spell share one id.
 */
package pelvitix.items.Scrolls;

import pelvitix.items.ItemScroll;
import pelvitix.spells.FrostShootSpell;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class FrostShootScroll extends ItemScroll {
    public FrostShootScroll(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ResourceLocation getSpellId() {
        return FrostShootSpell.INSTANCE.getSpellRegistryName();
    }
}
