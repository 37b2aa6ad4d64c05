/*
 * A pedestal block that faces one of four directions and stores items in its block entity.
 * Right-clicking with an item passes it to the block entity. Crouch-clicking with an empty hand
 * takes back the first stored stack. Breaking the block drops whatever is left. The outline,
 * interaction and collision shapes all come from the same facing-based lookup, and a ticker
 * created here runs the block entity's static tick.
 */
package pelvitix.blocks;

import pelvitix.blocks.tile.ModTileEntity;
import pelvitix.blocks.tile.TileEssencePedestal;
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class EssencePedestalBlock extends HorizontalBlockBase
{
	/**
	 * Each box covers the full width and height of the block but only ten sixteenths of its depth,
	 * pushed to one side. For example, NORTH spans z from 6 to 16 and SOUTH spans z from 0 to 10.
	 */
	VoxelShape SOUTH = Block.m_49796_(0, 0, 0, 16, 16, 10);
	VoxelShape NORTH = Block.m_49796_(0, 0, 6, 16, 16, 16);
	VoxelShape WEST = Block.m_49796_(6, 0, 0, 16, 16, 16);
	VoxelShape EAST = Block.m_49796_(0, 0, 0, 10, 16, 16);
	
	public EssencePedestalBlock(BlockBehaviour.Properties builder)
	{
		super(builder);
	}
	
	/**
	 * The case labels are the enum constants of the facing value, while each return refers to the
	 * box field with the same name. Any facing not matched, including EAST, falls to the default
	 * and gets the EAST box.
	 */
	VoxelShape shapeForState(BlockState state)
	{
		switch(state.m_61143_(HORIZONTAL_FACING))
		{
			case NORTH:
				return NORTH;
			case SOUTH:
				return SOUTH;
			case WEST:
				return WEST;
			default:
				return EAST;
		}
	}
	
	public RenderShape m_7514_(BlockState state)
	{
		return RenderShape.MODEL;
	}
    
	@Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state)
    {
        return new TileEssencePedestal(pos,state);
    }
	
	/**
	 * The guard skips the drop when only the state changes and the block stays the same, for
	 * example after a rotation. The block entity is read before the super call, and items are
	 * dropped only on the server world.
	 */
	@Override
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {

		if(!state.m_60713_(newState.m_60734_()))
		{

			BlockEntity blockEntity = level.m_7702_(pos);
			if (blockEntity instanceof TileEssencePedestal)
			{
				if (level instanceof ServerLevel) {
					Containers.m_19002_(level, pos, ((TileEssencePedestal)blockEntity).getItemHandler());
				}
				level.m_46717_(pos, this);
			}
			super.m_6810_(state, level, pos, newState, isMoving);
		}
	}
	
	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Rotates the stored facing with the given rotation, so the shape lookup keeps matching
		// the turned block.
		return state.m_61124_(HORIZONTAL_FACING, rot.m_55954_(state.m_61143_(HORIZONTAL_FACING)));
	 }

	public VoxelShape m_5940_(BlockState state, BlockGetter blockGetter, BlockPos pos, CollisionContext context)
	{
		return shapeForState(state);
	}
	
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
		// The helper returns a ticker only when the requested type is the pedestal's registered
		// type, so the cast in the lambda always receives a TileEssencePedestal.
		return m_152132_ (type, ModTileEntity.ESSENCEPEDESTAL.get(), (tickLevel, tickPos, tickState, tickEntity) -> TileEssencePedestal.tick(tickLevel, tickPos, tickState, (TileEssencePedestal)tickEntity));
	}
	
	public VoxelShape m_6079_(BlockState state, BlockGetter blockGetter, BlockPos pos)
	{
		return shapeForState(state);
	}
	
	public VoxelShape m_5939_(BlockState state, BlockGetter blockGetter, BlockPos pos, CollisionContext context) {
		return shapeForState(state);
	}
	
	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit)
	{
		// On the client the click is reported as handled without touching the inventory. All
		// changes happen on the server and are then sent to nearby players.
		if(world.f_46443_)
		{
			return InteractionResult.SUCCESS;
		}
		// Assumes the block entity at this position is a TileEssencePedestal.
		TileEssencePedestal pedestal = (TileEssencePedestal) world.m_7702_(pos);
		
		ItemStack stack = player.m_21120_(hand);

		// Once the pedestal is marked used, every click returns PASS and items can be neither
		// added nor taken.
		if (pedestal.used == false)
		{
			if(!stack.m_41619_())
			{
				boolean result = pedestal.addItem(player, stack, hand);
				VanillaPacketDispatcher.dispatchTEToNearbyPlayers(pedestal);

				// If addItem rejects the stack, PASS is returned, although a sync packet has
				// already gone out.
				return result ? InteractionResult.SUCCESS : InteractionResult.PASS;
			}
			else if(player.m_6047_())
			{
				// Only the first non-empty slot is handled per click. Inserting into the player
				// inventory shrinks the copy by what fit, so if a slot holds 64 and there is room
				// for 40, the slot is set to the remaining 24.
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
		}
		return InteractionResult.PASS;
	}
}
