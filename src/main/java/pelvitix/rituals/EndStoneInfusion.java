/*
 * Ritual that, without looking at currentStack, puts the stack from Items.f_42102_.m_7968_() at
 * index 0 of the TileSimpleInventory at pos and always returns TERMINATE.
 */
package pelvitix.rituals;

import pelvitix.blocks.tile.TileSimpleInventory;
import pelvitix.mod.ColorUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class EndStoneInfusion extends Ritual {

    public EndStoneInfusion() {
        super(ColorUtil.packColor(255, 238, 246, 182));
    }

    @Override
    public RitualResult start(Level world, BlockPos pos, ItemStack currentStack) {
        TileSimpleInventory tile = (TileSimpleInventory) world.m_7702_(pos);
        tile.getItemHandler().m_6836_(0, Items.f_42102_.m_7968_());
        // sync() runs only while f_46443_ is false; the inventory write above is made in either
        // case.
        if (!world.f_46443_) tile.sync();
        return RitualResult.TERMINATE;
    }
}
