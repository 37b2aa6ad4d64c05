/*
 * A TileMod with no added state or logic, built from the ARKANEOCULUS registry entry.
 */
package pelvitix.blocks.tile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TileArkaneOculus extends TileMod {

	public TileArkaneOculus(BlockPos pos, BlockState state) {
		super(ModTileEntity.ARKANEOCULUS.get(), pos, state);
	}
}
