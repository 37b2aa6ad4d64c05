/*
 * Base for scroll items; each subclass names the spell it carries by registry id.
 */
package pelvitix.items;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public abstract class ItemScroll extends Item {
    public ItemScroll(Item.Properties properties) {
        super(properties);
    }

    /**
     * Subclasses return the id of the spell they are tied to.
     */
    public abstract ResourceLocation getSpellId();
}
