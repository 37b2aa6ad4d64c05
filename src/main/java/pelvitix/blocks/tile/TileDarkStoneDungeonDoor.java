/*
 * A plain TileMod subclass whose constructor supplies the DARKSTONEDUNGEONDOOR type along with the
 * given position and state.
 */
package pelvitix.blocks.tile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TileDarkStoneDungeonDoor extends TileMod {

	public TileDarkStoneDungeonDoor(BlockPos pos, BlockState state) {
		super(ModTileEntity.DARKSTONEDUNGEONDOOR.get(), pos, state);
	}
}
