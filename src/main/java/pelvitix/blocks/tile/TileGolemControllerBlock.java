/*
 * No behaviour beyond TileMod's; the constructor fetches GOLEMCONTROLLER from ModTileEntity and
 * forwards the position and state.
 */
package pelvitix.blocks.tile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TileGolemControllerBlock extends TileMod {

	public TileGolemControllerBlock(BlockPos pos, BlockState state) {
		super(ModTileEntity.GOLEMCONTROLLER.get(), pos, state);
	}
}
