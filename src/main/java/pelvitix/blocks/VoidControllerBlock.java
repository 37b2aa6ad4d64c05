/*
 * Block that creates a TileVoidController when placed and renders with its model. A use is
 * forwarded to the block entity's onActivated, whose result becomes the block's answer. A ticker
 * built for the VOIDCONTROLLER type calls TileVoidController.tick every tick, so the block entity
 * can advance the ritual over time.
 */
package pelvitix.blocks;

import pelvitix.blocks.tile.ModTileEntity;
import pelvitix.blocks.tile.TileMod;
import pelvitix.blocks.tile.TileVoidController;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Ritual altar top. A use hands the click to the block entity, which starts the ritual.
 */
public class VoidControllerBlock extends BaseEntityBlock
{
	public VoidControllerBlock(BlockBehaviour.Properties properties)
	{
		super(properties);
	}
	
	/**
	 * The block entity at pos is cast to TileMod without a check, so the entity created by
	 * m_142194_ must be one for the use to work.
	 */
	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit)
	{
		// Runs on both sides; the block entity sends its packets only from the server.
		return ((TileMod) world.m_7702_(pos)).onActivated(state, pos, player, hand);
	}
	
	/**
	 * MODEL replaces BaseEntityBlock's invisible default so the altar shows.
	 */
	public RenderShape m_7514_(BlockState state)
	{
		return RenderShape.MODEL;
	}
	
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state)
	{
		return new TileVoidController(pos, state);
	}
	
	/**
	 * The ticker is given only when type is the VOIDCONTROLLER entry, so the cast inside the
	 * lambda applies only to that type's entities.
	 */
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
		return m_152132_(type, ModTileEntity.VOIDCONTROLLER.get(), (tickLevel, tickPos, tickState, tickEntity) -> TileVoidController.tick(tickLevel, tickPos, tickState, (TileVoidController)tickEntity));
	}
}
