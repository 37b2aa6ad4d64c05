/*
 * Scroll item tied to NightVisionSpell, despite the class spelling; getSpellId returns the
 * registry name of that spell's shared INSTANCE, so both share one id.
 */
package pelvitix.items.Scrolls;

import pelvitix.items.ItemScroll;
import pelvitix.spells.NightVisionSpell;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class NighVisionSelfScroll extends ItemScroll {
    public NighVisionSelfScroll(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ResourceLocation getSpellId() {
        return NightVisionSpell.INSTANCE.getSpellRegistryName();
    }
}
