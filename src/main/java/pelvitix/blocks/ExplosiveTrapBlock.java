/*
 * Subclass of AirTrapBlock that keeps its plate shape and model rendering. It creates a
 * TileExplosiveTrapBlock instead and ticks it through TileExplosiveTrapBlock.tick.
 */
package pelvitix.blocks;

import pelvitix.blocks.tile.ModTileEntity;
import pelvitix.blocks.tile.TileExplosiveTrapBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Same plate as the air trap, with a block entity that explodes instead.
 */
public class ExplosiveTrapBlock extends AirTrapBlock
{
	public ExplosiveTrapBlock(BlockBehaviour.Properties properties)
	{
		super(properties);
	}
	
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state)
	{
		return new TileExplosiveTrapBlock(pos, state);
	}
	
	/**
	 * The block entity and ticker overrides must change together: the inherited ticker matches
	 * only AIRTRAP and would never tick the entity created here.
	 */
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
		return m_152132_(type, ModTileEntity.EXPLOSIVETRAP.get(), (tickLevel, tickPos, tickState, tickEntity) -> TileExplosiveTrapBlock.tick(tickLevel, tickPos, tickState, (TileExplosiveTrapBlock)tickEntity));
	}
}
