/*
 * Scroll item tied to FireShootSpell; getSpellId returns the registry name of that spell's shared
 * INSTANCE, so scroll and spell share one id.
 */
package pelvitix.items.Scrolls;

import pelvitix.items.ItemScroll;
import pelvitix.spells.FireShootSpell;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class FireShootScroll extends ItemScroll {
    public FireShootScroll(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ResourceLocation getSpellId() {
        return FireShootSpell.INSTANCE.getSpellRegistryName();
    }
}
