/*
 * Jar block whose use runs only on the server. There the hand item and the jar's tank go to
 * Forge's FluidUtil, and its answer becomes the interaction result. The client answers at once
 * without reading the tank.
 */
package pelvitix.blocks;

import pelvitix.blocks.tile.TileEssenceJar;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fluids.FluidUtil;

/**
 * Holds a TileEssenceJar. A bucket in hand is emptied into the jar's tank, or an empty bucket is
 * filled from it.
 */
public class EssenceJarBlock extends BaseEntityBlock
{
	public EssenceJarBlock(BlockBehaviour.Properties properties)
	{
		super(properties);
	}
	
	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit)
	{
		// The client returns SUCCESS before touching the block entity, so the hand swings while
		// only the server changes the tank.
		if(world.f_46443_)
		{
			return InteractionResult.SUCCESS;
		}
		// The cast expects the block entity at pos to be the TileEssenceJar created by m_142194_.
		TileEssenceJar jar = (TileEssenceJar) world.m_7702_(pos);
		// PASS when the held item cannot exchange fluid with the tank, so the click is not counted
		// as used.
		return FluidUtil.interactWithFluidHandler(player, hand, jar.getTank()) ? InteractionResult.SUCCESS : InteractionResult.PASS;
	}
	
	/**
	 * MODEL replaces BaseEntityBlock's invisible default so the jar shows.
	 */
	public RenderShape m_7514_(BlockState state)
	{
		return RenderShape.MODEL;
	}
	
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state)
	{
		return new TileEssenceJar(pos, state);
	}
}
