package pelvitix.rituals;

import pelvitix.blocks.ModBlocks;
import pelvitix.blocks.tile.TileSimpleInventory;
import pelvitix.mod.ColorUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PlantFertilizerRitual extends Ritual {

	public PlantFertilizerRitual() {
		super(ColorUtil.packColor(255, 0, 255, 182));
		
	}
	@Override
	public Ritual.RitualResult start(Level world, BlockPos pos, ItemStack currentStack) {
		
		TileSimpleInventory tile = (TileSimpleInventory) world.m_7702_(pos);
		// Succeeds only if slot 0 holds the same item as currentStack. Slot 0 is then replaced with
		// one fresh plant fertilizer stack.
		if (tile.getItemHandler().m_8020_(0).m_150930_(currentStack.m_41720_())) {
			ItemStack newStack = new ItemStack(ModBlocks.PLANTFERTILIZER.get());
			tile.getItemHandler().m_6836_(0,newStack);
			if (!world.f_46443_) {
				tile.sync();
			}
			
			return Ritual.RitualResult.TERMINATE;
		} 
		
		return Ritual.RitualResult.FAIL;
	}


}
