/*
 * Carries no fields or ticking code of its own, only the DARKSTONEBRICKTRAP type handed to
 * TileMod.
 */
package pelvitix.blocks.tile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TileDarkStoneBricksTrap extends TileMod {

	public TileDarkStoneBricksTrap(BlockPos pos, BlockState state) {
		super(ModTileEntity.DARKSTONEBRICKTRAP.get(), pos, state);
	}
}
