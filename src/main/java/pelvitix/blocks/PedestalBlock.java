/*
 * A simple pedestal that stores items in its block entity, with a fixed centred outline and no
 * facing and no ticker. Right-clicking with an item offers it to the block entity. Crouch-clicking
 * with an empty hand moves the first stored stack back to the player. Breaking the block drops
 * everything left. Each change on the server is sent to nearby players.
 */
package pelvitix.blocks;

import pelvitix.blocks.tile.TilePedestal;
import pelvitix.mod.VanillaPacketDispatcher;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PedestalBlock extends BaseEntityBlock
{
	/**
	 * Centred box ten sixteenths wide on x and z, from 3 to 13, and twelve sixteenths tall.
	 */
	private static final VoxelShape SHAPE = Block.m_49796_(3d, 0d, 3d, 13d, 12d, 13d);
	
	public PedestalBlock(final BlockBehaviour.Properties properties) {
		super(properties);
	}

	
	public VoxelShape m_5940_(BlockState state, BlockGetter blockGetter, BlockPos pos, CollisionContext context)
	{
		return SHAPE;
	}
	
	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit)
	{
		// The client only reports success. The server does the inventory work and sends the result
		// out.
		if(world.f_46443_)
		{
			return InteractionResult.SUCCESS;
		}
		// Assumes the block entity at this position is a TilePedestal.
		TilePedestal pedestal = (TilePedestal) world.m_7702_(pos);
		
		ItemStack stack = player.m_21120_(hand);

		if(!stack.m_41619_())
		{
			boolean result = pedestal.addItem(player, stack, hand);
			VanillaPacketDispatcher.dispatchTEToNearbyPlayers(pedestal);

			return result ? InteractionResult.SUCCESS : InteractionResult.PASS;
		}
		else if(player.m_6047_())
		{
			// Stops at the first non-empty slot, so each click empties at most one slot. The copy
			// is shrunk by whatever the player inventory accepts, and the remainder is written
			// back to that slot.
			for(int i = 0; i < pedestal.inventorySize(); i++)
			{
				if(!pedestal.getItemHandler().m_8020_(i).m_41619_())
				{
					ItemStack copy = pedestal.getItemHandler().m_8020_(i).m_41777_();
					player.m_150109_().m_150079_(copy);
					// whatever did not fit into the inventory stays on the pedestal
					pedestal.getItemHandler().m_6836_(i, copy);
					VanillaPacketDispatcher.dispatchTEToNearbyPlayers(pedestal);
					return InteractionResult.SUCCESS;
				}
			}
		}
		return InteractionResult.PASS;
	}
	
	public RenderShape m_7514_(BlockState state)
	{
		return RenderShape.MODEL;
	}
    
    public BlockEntity m_142194_(BlockPos pos, BlockState state)
    {
        return new TilePedestal(pos,state);
    }
    
	@Override
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {

		// Runs only when the block is replaced by a different one. The block entity is read and
		// its items dropped on the server before the super call from BaseEntityBlock removes the
		// entity.
		if(!state.m_60713_(newState.m_60734_()))
		{

			BlockEntity blockEntity = level.m_7702_(pos);
			if (blockEntity instanceof TilePedestal) {
				
				if (level instanceof ServerLevel) {
					Containers.m_19002_(level, pos, ((TilePedestal)blockEntity).getItemHandler());
				}
				level.m_46717_(pos, this);
			}
			super.m_6810_(state, level, pos, newState, isMoving);
		}
	}
    
}
