/*
 * Block that creates a TileArkaneTransmuter when placed and renders with its model; it has no
 * ticker or use handling of its own.
 */
package pelvitix.blocks;

import pelvitix.blocks.tile.TileArkaneTransmuter;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ArkaneTransmuterBlock extends BaseEntityBlock
{
	public ArkaneTransmuterBlock(BlockBehaviour.Properties properties)
	{
		super(properties);
	}
	
	/**
	 * MODEL replaces BaseEntityBlock's invisible default so the block shows.
	 */
	public RenderShape m_7514_(BlockState state)
	{
		return RenderShape.MODEL;
	}
	
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state)
	{
		return new TileArkaneTransmuter(pos, state);
	}
}
