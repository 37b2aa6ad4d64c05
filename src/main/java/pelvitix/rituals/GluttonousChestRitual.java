/*
 * Ritual that, with no check against currentStack, puts a new GLUTTONOUS_CHEST stack at index 0 of
 * the TileSimpleInventory at pos and always returns TERMINATE.
 */
package pelvitix.rituals;

import pelvitix.blocks.tile.TileSimpleInventory;
import pelvitix.items.ModItems;
import pelvitix.mod.ColorUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class GluttonousChestRitual extends Ritual {

    public GluttonousChestRitual() {
        super(ColorUtil.packColor(124, 0, 255, 182));
    }

    @Override
    public RitualResult start(Level world, BlockPos pos, ItemStack currentStack) {
        TileSimpleInventory tile = (TileSimpleInventory)  world.m_7702_(pos);

        ItemStack newStack = new ItemStack(ModItems.GLUTTONOUS_CHEST.get());
        // Whatever was at index 0 is overwritten; sync() below runs only while f_46443_ is false.
        tile.getItemHandler().m_6836_(0, newStack);
        if (!world.f_46443_) tile.sync();
        return RitualResult.TERMINATE;
    }
}
