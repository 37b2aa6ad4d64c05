/*
 * Floor trap block that owns a TileAirTrapBlock. It gives every state a one-pixel-high box and
 * renders as a model. It creates the block entity on placement and passes each tick of a matching
 * block entity to TileAirTrapBlock.tick. ExplosiveTrapBlock keeps the shape and replaces the block
 * entity and ticker.
 */
package pelvitix.blocks;

import pelvitix.blocks.tile.ModTileEntity;
import pelvitix.blocks.tile.TileAirTrapBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A thin plate on the floor. An entity standing on it overlaps the trap's cell, which is what the
 * block entity tests for.
 */
public class AirTrapBlock extends BaseEntityBlock
{
	/**
	 * Full width and depth, rising one sixteenth of a block from the floor.
	 */
	protected static final VoxelShape SHAPE = Block.m_49796_(0d, 0d, 0d, 16d, 1d, 16d);
	
	public AirTrapBlock(BlockBehaviour.Properties properties)
	{
		super(properties);
	}
	
	/**
	 * The same plate box for every state, position and context.
	 */
	public VoxelShape m_5940_(BlockState state, BlockGetter blockGetter, BlockPos pos, CollisionContext context)
	{
		return SHAPE;
	}
	
	/**
	 * MODEL makes the block draw its model; BaseEntityBlock's default is INVISIBLE.
	 */
	public RenderShape m_7514_(BlockState state)
	{
		return RenderShape.MODEL;
	}
	
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state)
	{
		return new TileAirTrapBlock(pos, state);
	}
	
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
		// The ticker is given only when type is the AIRTRAP entry, so the cast applies only to
		// that type's entities.
		return m_152132_(type, ModTileEntity.AIRTRAP.get(), (tickLevel, tickPos, tickState, tickEntity) -> TileAirTrapBlock.tick(tickLevel, tickPos, tickState, (TileAirTrapBlock)tickEntity));
	}
}
