/*
 * Adds nothing to TileMod; the constructor resolves ModTileEntity.TRANSMUTER and passes it on with
 * the position and state.
 */
package pelvitix.blocks.tile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TileArkaneTransmuter extends TileMod {

	public TileArkaneTransmuter(BlockPos pos, BlockState state) {
		super(ModTileEntity.TRANSMUTER.get(), pos, state);
	}
}
