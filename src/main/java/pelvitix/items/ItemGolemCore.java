/*
 * Plain item with no behavior beyond what its properties configure.
 */
package pelvitix.items;

import net.minecraft.world.item.Item;

public class ItemGolemCore extends Item {
    public ItemGolemCore(Item.Properties properties) {
        super(properties);
    }
}
