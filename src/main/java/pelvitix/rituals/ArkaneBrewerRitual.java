/*
 * Ritual that, when the stack at index 0 of the TileSimpleInventory at pos passes m_150930_ for
 * currentStack's m_41720_() value, replaces it with a new ARKANEBREWER stack and returns
 * TERMINATE, or returns FAIL without changes.
 */
package pelvitix.rituals;

import pelvitix.blocks.ModBlocks;
import pelvitix.blocks.tile.TileSimpleInventory;
import pelvitix.mod.ColorUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ArkaneBrewerRitual extends Ritual{

    public ArkaneBrewerRitual() {
        super(ColorUtil.packColor(255, 0, 255, 182));
    }

    @Override
    public RitualResult start(Level world, BlockPos pos, ItemStack currentStack) {
        TileSimpleInventory tile = (TileSimpleInventory)  world.m_7702_(pos);
        if (tile.getItemHandler().m_8020_(0).m_150930_(currentStack.m_41720_())) {
            ItemStack newStack = new ItemStack(ModBlocks.ARKANEBREWER.get());
            tile.getItemHandler().m_6836_(0, newStack);
            // Only sync() depends on f_46443_; the slot write above happens whatever its value.
            if (!world.f_46443_) tile.sync();
            return RitualResult.TERMINATE;
        }
        else return RitualResult.FAIL;
    }
}
