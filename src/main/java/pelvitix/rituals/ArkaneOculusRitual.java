/*
 * Ritual that, when the stack at index 0 of the TileSimpleInventory at pos passes m_150930_ for
 * currentStack's m_41720_() value, puts a new ARKANEOCULUS stack there and returns TERMINATE, or
 * returns FAIL without changes.
 */
package pelvitix.rituals;

import pelvitix.blocks.ModBlocks;
import pelvitix.blocks.tile.TileSimpleInventory;
import pelvitix.mod.ColorUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ArkaneOculusRitual extends Ritual {

    public ArkaneOculusRitual() {
        super(ColorUtil.packColor(255, 104, 255, 225));
    }

    @Override
    public RitualResult start(Level world, BlockPos pos, ItemStack currentStack) {
        TileSimpleInventory tile = (TileSimpleInventory)  world.m_7702_(pos);
        if (tile.getItemHandler().m_8020_(0).m_150930_(currentStack.m_41720_())) {
            tile.getItemHandler().m_6836_(0, new ItemStack(ModBlocks.ARKANEOCULUS.get()));
            // The slot write above happens whatever f_46443_ holds; only sync() is skipped when it
            // is set.
            if (!world.f_46443_) tile.sync();
            return RitualResult.TERMINATE;
        }
        else return RitualResult.FAIL;
    }
}
