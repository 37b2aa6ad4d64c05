/*
 * Ritual that, when the stack at index 0 of the TileSimpleInventory at pos passes m_150930_ for
 * currentStack's m_41720_() value, puts a new ARKANELEVITATOR stack there and returns TERMINATE,
 * or returns FAIL without changes.
 */
package pelvitix.rituals;

import pelvitix.blocks.tile.TileSimpleInventory;
import pelvitix.items.ModItems;
import pelvitix.mod.ColorUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ArkaneLevitatorRitual extends Ritual {

    public ArkaneLevitatorRitual() {
        super(ColorUtil.packColor(255, 0, 255, 182));
    }

    @Override
    public RitualResult start(Level world, BlockPos pos, ItemStack currentStack) {
        TileSimpleInventory tile = (TileSimpleInventory) world.m_7702_(pos);
        if (tile.getItemHandler().m_8020_(0).m_150930_(currentStack.m_41720_())) {

            // Unlike the wand rituals, no tag is carried over from currentStack; the new stack
            // starts plain.
            ItemStack newStack = new ItemStack(ModItems.ARKANELEVITATOR.get());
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
