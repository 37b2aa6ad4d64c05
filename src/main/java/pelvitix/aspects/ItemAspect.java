/*
 * A game item type that adds nothing beyond passing its properties to Item.
 */
package pelvitix.aspects;

import net.minecraft.world.item.Item;

public class ItemAspect extends Item{

    public ItemAspect(Properties prop) {
        super(prop);
    }

}
