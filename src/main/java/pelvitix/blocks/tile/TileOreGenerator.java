/*
 * Holds nothing beyond TileMod and only pairs the OREGENERATOR type with a position and state.
 */
package pelvitix.blocks.tile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TileOreGenerator extends TileMod {

	public TileOreGenerator(BlockPos pos, BlockState state) {
		super(ModTileEntity.OREGENERATOR.get(), pos, state);
	}
}
