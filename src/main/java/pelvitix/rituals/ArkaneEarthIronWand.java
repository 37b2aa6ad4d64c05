/*
 * Ritual that turns the item at index 0 of the TileSimpleInventory at pos into an
 * ARKANE_EARTH_IRON_WAND, keeping currentStack's tag, and reports whether the swap happened.
 */
package pelvitix.rituals;

import pelvitix.blocks.tile.TileSimpleInventory;
import pelvitix.items.ModItems;
import pelvitix.mod.ColorUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ArkaneEarthIronWand extends Ritual {

    public ArkaneEarthIronWand() {
        super(ColorUtil.packColor(255, 55, 216, 183));
    }

    @Override
    public RitualResult start(Level world, BlockPos pos, ItemStack currentStack) {
        TileSimpleInventory tile = (TileSimpleInventory) world.m_7702_(pos);
        // The swap runs only when the index-0 stack passes m_150930_ for currentStack's m_41720_()
        // value; otherwise the inventory is left as it was and FAIL is returned.
        if (tile.getItemHandler().m_8020_(0).m_150930_(currentStack.m_41720_())) {
            CompoundTag tag = currentStack.m_41784_();

            ItemStack newStack = new ItemStack(ModItems.ARKANE_EARTH_IRON_WAND.get());
            newStack.m_41751_(tag);
            tile.getItemHandler().m_6836_(0, newStack);

            if (!world.f_46443_) {
                tile.sync();
            }
            return RitualResult.TERMINATE;
        } else {
            return RitualResult.FAIL;
        }
    }
}
