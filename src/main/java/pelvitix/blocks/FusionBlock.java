/*
 * A machine block that holds fluid and faces the player who placed it. Its block entity keeps a
 * fuel zone and an input zone of items, which are dropped when the block is broken. Right-clicking
 * uses the held item: an empty hand while crouching empties the tank, a glass phial draws 500
 * units of fluid into a matching filled phial, a bucket goes through the Forge fluid helper, and
 * anything else opens the block's menu. A wand use is forwarded to the block entity, and a ticker
 * runs its static tick.
 */
package pelvitix.blocks;

import pelvitix.blocks.fluid.ModFluids;
import pelvitix.blocks.tile.ModTileEntity;
import pelvitix.blocks.tile.TileFusion;
import pelvitix.items.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.network.NetworkHooks;

public class FusionBlock extends BaseEntityBlock implements IWandable
{
	public static final DirectionProperty HORIZONTAL_FACING = BlockStateProperties.f_61374_;
	
	public FusionBlock(BlockBehaviour.Properties builder)
	{
		super(builder);
	}
	
	public <T extends BlockEntity > BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
		// The ticker is built only for the registered fusion type, which is why the lambda can
		// cast the entity to TileFusion.
		return m_152132_ (type, ModTileEntity.FUSION.get(), (tickLevel, tickPos, tickState, tickEntity) -> TileFusion.tick(tickLevel, tickPos, tickState, (TileFusion)tickEntity));
	}
	
	@Override
	public BlockState m_5573_(BlockPlaceContext context)
	{
		// The horizontal direction of the placing player is reversed, so the front of the block
		// faces that player.
		return this.m_49966_().m_61124_(HORIZONTAL_FACING, context.m_8125_().m_122424_());
	}
	
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
	{
		// The facing property has to be registered here. Otherwise the setValue call during
		// placement would fail for a property the state does not have.
		builder.m_61104_(HORIZONTAL_FACING);
		super.m_7926_(builder);
	}
	
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state)
    {
        return new TileFusion(pos,state);
    }
    
	@Override
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {

		// Contents drop only when the block itself is replaced, not on a state change, and only on
		// the server. Both zones are read from the block entity before the super call from
		// BaseEntityBlock removes it.
		if(!state.m_60713_(newState.m_60734_()))
		{

			BlockEntity blockEntity = level.m_7702_(pos);
			if (blockEntity instanceof TileFusion) {
				if (level instanceof ServerLevel) {
					Containers.m_19002_(level, pos, ((TileFusion)blockEntity).fuelZoneContents);
					Containers.m_19002_(level, pos, ((TileFusion)blockEntity).inputZoneContents);
				}
				level.m_46717_(pos, this);
			}
			super.m_6810_(state, level, pos, newState, isMoving);
		}
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) 
	{
		if(worldIn.f_46443_)
		{
			return InteractionResult.SUCCESS;
		}

		ItemStack heldItem = player.m_21120_(handIn);
		

		// If there is no block entity, or it exposes no fluid capability, every branch is skipped
		// and the method still returns SUCCESS.
		BlockEntity tileEntity = worldIn.m_7702_(pos);
		if(tileEntity != null)
		{
			LazyOptional<IFluidHandler> fluidHandlerCap = tileEntity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY);
			if(fluidHandlerCap.isPresent())
			{
				IFluidHandler fluidHandler = fluidHandlerCap.orElseThrow(IllegalStateException::new);
				if (player.m_6047_() && heldItem.m_41619_()) //empties tank on crouch right click, if empty hand
				{
					// Sets the amount on the stack returned for tank 0. Whether this empties the
					// tank depends on that handler returning its live stack.
					fluidHandler.getFluidInTank(0).setAmount(0);
					player.f_19853_.m_5594_(null, player.m_142538_(), SoundEvents.f_11778_, SoundSource.PLAYERS, 1.0F, 1.0F);
					return InteractionResult.SUCCESS;
				}
				else if (heldItem.m_41720_() == ModItems.GLASSPHIAL.get())
				{
					// A simulated drain checks that a full 500 units are available before anything
					// changes. With less than that, no phial is filled and the call falls through
					// to the final SUCCESS.
					FluidStack simDrain = fluidHandler.drain(500, IFluidHandler.FluidAction.SIMULATE);
					if(simDrain.getAmount() == 500)
					{
						player.f_19853_.m_5594_(null, player.m_142538_(), SoundEvents.f_11770_, SoundSource.PLAYERS, 1.0F, 1.0F);
						// The phial that is made depends on the fluid in tank 0. Each branch
						// removes one empty phial from the held stack and gives the filled one,
						// dropping it at the player's position when the inventory has no room.
						if(fluidHandler.getFluidInTank(0).getFluid() == ModFluids.PURIFIEDWATER.get())
						{
							ItemStack item = new ItemStack(ModItems.PUREWATERGLASSPHIAL.get(),1);
							heldItem.m_41774_(1);
							if(!player.m_36356_(item))
								m_49840_(worldIn, player.m_142538_(), item);
						}
						else if(fluidHandler.getFluidInTank(0).getFluid() == ModFluids.EARTHESSENCE.get())
						{
							ItemStack item = new ItemStack(ModItems.EARTHGLASSPHIAL.get(),1);
							heldItem.m_41774_(1);
							if(!player.m_36356_(item))
								m_49840_(worldIn, player.m_142538_(), item);
						}
							
						else if(fluidHandler.getFluidInTank(0).getFluid() == ModFluids.AIRESSENCE.get())
						{
							ItemStack item = new ItemStack(ModItems.AIRGLASSPHIAL.get(),1);
							heldItem.m_41774_(1);
							if(!player.m_36356_(item))
								m_49840_(worldIn, player.m_142538_(), item);
						}
							
						else if(fluidHandler.getFluidInTank(0).getFluid() == ModFluids.FIREESSENCE.get())
						{
							ItemStack item = new ItemStack(ModItems.FIREGLASSPHIAL.get(),1);
							heldItem.m_41774_(1);
							if(!player.m_36356_(item))
								m_49840_(worldIn, player.m_142538_(), item);
						}
							
						else if(fluidHandler.getFluidInTank(0).getFluid() == ModFluids.LIGHTESSENCE.get())
						{
							ItemStack item = new ItemStack(ModItems.LIGHTGLASSPHIAL.get(),1);
							heldItem.m_41774_(1);
							if(!player.m_36356_(item))
								m_49840_(worldIn, player.m_142538_(), item);
						}
							
						else if(fluidHandler.getFluidInTank(0).getFluid() == ModFluids.DARKESSENCE.get())
						{
							ItemStack item = new ItemStack(ModItems.DARKGLASSPHIAL.get(),1);
							heldItem.m_41774_(1);
							if(!player.m_36356_(item))
								m_49840_(worldIn, player.m_142538_(), item);
						}	
						
						// This drain runs after the fluid type has been checked, because draining
						// first could empty the tank and leave no fluid to match against.
						fluidHandler.drain(500, IFluidHandler.FluidAction.EXECUTE);
						return InteractionResult.SUCCESS;
					}	
				}
				else if (heldItem.m_41720_() == Items.f_42446_) //Fill bucket
				{
					// The simulated drain of up to 1000 units only decides whether the fill sound
					// plays. The transfer itself is done by interactWithFluidHandler, and FAIL is
					// returned if nothing moved.
					FluidStack simDrain = fluidHandler.drain(1000, IFluidHandler.FluidAction.SIMULATE);
					if(!simDrain.isEmpty())
					{
						player.f_19853_.m_5594_(null, player.m_142538_(), SoundEvents.f_11778_, SoundSource.PLAYERS, 1.0F, 1.0F);
					}
					return FluidUtil.interactWithFluidHandler(player, handIn, fluidHandler) ? InteractionResult.SUCCESS : InteractionResult.FAIL;
				}
				else
				{
					// The menu provider comes from the block entity, and is present only when that
					// entity provides a menu. When there is none, the call falls through to the
					// final SUCCESS.
					MenuProvider namedContainerProvider = this.m_7246_(state, worldIn, pos);
					if (namedContainerProvider != null) 
					{
						if (!(player instanceof ServerPlayer)) 
						{
							return InteractionResult.FAIL;
						}
	
						// The extra-data writer is empty, so the client opens the menu with no
						// payload beyond what the provider supplies.
						NetworkHooks.openGui((ServerPlayer) player, namedContainerProvider, packetBuffer -> {
						});
						return InteractionResult.SUCCESS;
					}
				}
			}
		}
		return InteractionResult.SUCCESS;
	}
	
	public RenderShape m_7514_(BlockState state)
	{
		return RenderShape.MODEL;
	}

	@Override
	public boolean onUsedByWand(Player player, ItemStack stack, Level world, BlockPos pos, Direction side) {
		((TileFusion)world.m_7702_(pos)).onWanded(player, stack);
		return true;
	}

}
