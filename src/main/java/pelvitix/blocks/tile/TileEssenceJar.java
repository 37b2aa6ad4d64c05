/*
 * Holds up to 10000 units of one of seven fixed fluids in a Forge FluidTank and exposes it as a
 * fluid-handler capability for every facing. Each change to the tank's contents sends a block
 * update with flag 3 and calls m_6596_. The tank is written into both the saved tag and the update
 * tag, and onDataPacket reads it back on the receiving side. For rituals, provide reports the
 * stored amount and take drains it through the same capability.
 */
package pelvitix.blocks.tile;

import pelvitix.blocks.fluid.ModFluids;
import pelvitix.rituals.IRitualEssenceProvider;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.templates.FluidTank;

public class TileEssenceJar extends TileMod implements IRitualEssenceProvider{
	
	/**
	 * The validity check admits only the seven listed fluids, so the tank rejects fills with any
	 * other fluid.
	 */
	public FluidTank tank = new FluidTank(10000) {
		@Override
		public boolean isFluidValid(FluidStack stack) {
			return(stack.getFluid() == ModFluids.PURIFIEDWATER.get() || stack.getFluid() == ModFluids.ENDERESSENCE.get() || stack.getFluid() == ModFluids.AIRESSENCE.get()
				|| stack.getFluid() == ModFluids.EARTHESSENCE.get() || stack.getFluid() == ModFluids.FIREESSENCE.get() || stack.getFluid() == ModFluids.LIGHTESSENCE.get()
				|| stack.getFluid() == ModFluids.DARKESSENCE.get());
		}
		 // Runs after each change to the tank. It passes the current state as both old and new
		 // state to m_7260_ with flag 3, then calls m_6596_.
		 @Override
         protected void onContentsChanged() {
            BlockState state = f_58857_.m_8055_(f_58858_);
            f_58857_.m_7260_(f_58858_, state, state, 3);
            m_6596_();
         }
     };

    /**
     * One lazy wrapper around tank, handed out for every facing including null.
     */
    private final LazyOptional<IFluidHandler> holder = LazyOptional.of(() -> tank);

	public TileEssenceJar(BlockPos blockPos, BlockState blockState) {
		super(ModTileEntity.ESSENCEJAR.get(), blockPos, blockState);
	}
	
	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}
	
	public BlockEntity tileEntity(){
        return this;
    }
	
	@Nonnull
	@Override
	public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> capability, @Nullable Direction facing){
        if (capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY) {
            return holder.cast();
        }
        return super.getCapability(capability, facing);
    }

	/**
	 * Infinite render bounds, so rendering is not limited by the block's own box.
	 */
	@Override
	public AABB getRenderBoundingBox() {
		return INFINITE_EXTENT_AABB;
	}

	public FluidTank getTank() {
		return tank;
	}

	/**
	 * The tank is read from the same top-level tag that save and m_183515_ write into, so its keys
	 * sit beside the superclass's keys.
	 */
	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		getTank().readFromNBT(tag);
	}
	
	 @Override
	 public CompoundTag save(CompoundTag tag) {
	    tag = super.save(tag);
		getTank().writeToNBT(tag);
		return tag;
	 }
	 
	 @Override
	 public CompoundTag m_5995_()
	 {
	    return this.m_187482_();
	 }
	 
	 @Override
	 protected void m_183515_(CompoundTag tag)
	 {
	    getTank().writeToNBT(tag);
		super.m_183515_(tag);
	 }
	 
	 /**
	  * Loads the packet's tag through m_142466_, which restores the tank contents.
	  */
	 @Override
	 public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet)
	 {
	    m_142466_(packet.m_131708_());
	 }

	/**
	 * Reports the amount whichever of the seven fluids is held. An empty tank gives 0.
	 */
	@Override
	public int provide() {
		FluidStack fluid = getTank().getFluid();
		return fluid.getAmount();
	}

	/**
	 * Drains up to essence units and discards the drained stack. A request above the stored amount
	 * simply empties the tank.
	 */
	@Override
	public void take(int essence) {
	    LazyOptional<IFluidHandler> fluidHandlerCap = getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY);

	    if (fluidHandlerCap.isPresent()) {
	        IFluidHandler fluidHandler = fluidHandlerCap.orElseThrow(IllegalStateException::new);
	        fluidHandler.drain(essence, IFluidHandler.FluidAction.EXECUTE);
	    }
		
	}

	@Override
	public Packet m_183216_() {
		return getUpdatePacket();
	}

}
