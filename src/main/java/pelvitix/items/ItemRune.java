/*
 * Plain item with no behavior beyond what its properties configure.
 */
package pelvitix.items;

import net.minecraft.world.item.Item;

public class ItemRune extends Item {
    public ItemRune(Item.Properties properties) {
        super(properties);
    }
}
