/*
 * Curio item that relies wholly on ICurioItem defaults and adds nothing beyond a plain Item.
 */
package pelvitix.items.curio;

import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class DarkAmethystNecklace extends Item implements ICurioItem {
    public DarkAmethystNecklace(Item.Properties properties) {
        super(properties);
    }
}
