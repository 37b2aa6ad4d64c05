/*
 * An item whose m_5812_ returns true for every stack, whatever the stack holds.
 */
package pelvitix.items;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FoilBasicItem extends Item {
    public FoilBasicItem(Item.Properties properties) {
        super(properties);
    }

    public boolean m_5812_(ItemStack stack) {
        return true;
    }
}
