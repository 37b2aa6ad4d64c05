/*
 * Curio item that relies wholly on ICurioItem defaults and adds nothing beyond a plain Item.
 */
package pelvitix.items.curio;

import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class AmberNecklace extends Item implements ICurioItem {
    public AmberNecklace(Item.Properties properties) {
        super(properties);
    }
}
