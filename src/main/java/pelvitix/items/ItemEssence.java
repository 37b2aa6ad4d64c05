/*
 * Plain item with no behavior beyond what its properties configure.
 */
package pelvitix.items;

import net.minecraft.world.item.Item;

public class ItemEssence extends Item {
    public ItemEssence(Item.Properties properties) {
        super(properties);
    }
}
