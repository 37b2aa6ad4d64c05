/*
 * Runs a fuel-burning fusion machine on the server. Each tick it looks up a FusionRecipe for the
 * input slot, burns fuel from slot 0 and advances cook progress; on completion it removes one
 * input item and fills the tank with the recipe's fluid. Every ContainerFusion built by m_7208_
 * shares the same zones and state data, and the packet NBT methods save and restore them together
 * with the tank.
 */
package pelvitix.blocks.tile;

import pelvitix.blocks.container.ContainerFusion;
import pelvitix.blocks.container.FusionStateData;
import pelvitix.recipes.FusionRecipe;
import pelvitix.recipes.ModRecipeTypes;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.templates.FluidTank;

/**
 * Furnace-like: while fuel burns, the item in the input slot is fused into the fluid its
 * FusionRecipe names, which goes into the tank once cooktime ticks have passed.
 */
public class TileFusion extends TileMod implements MenuProvider {

	public final SimpleContainer fuelZoneContents = new SimpleContainer(FusionStateData.FUEL_SLOTS_COUNT);
	public final SimpleContainer inputZoneContents = new SimpleContainer(1);
	public final FusionStateData fusionStateData = new FusionStateData();
	/**
	 * Holds up to 10000 units; tick copies its capacity and amount into fusionStateData each tick.
	 */
	public final FluidTank tank = new FluidTank(10000);
	private final LazyOptional<IFluidHandler> holder = LazyOptional.of(() -> tank);

	public TileFusion(BlockPos pos, BlockState state) {
		super(ModTileEntity.FUSION.get(), pos, state);
	}

	public static void tick(Level world, BlockPos pos, BlockState state, TileFusion tile) {
		if (world.f_46443_) return;
		FusionStateData data = tile.fusionStateData;
		FusionRecipe recipe = world.m_7465_().m_44015_(ModRecipeTypes.FUSION_TYPE, tile.inputZoneContents, world).orElse(null);
		// The whole output must fit into the tank, and next to a different fluid nothing fits.
		boolean canFuse = recipe != null && tile.tank.fill(recipe.getRecipeOutputFluid(), IFluidHandler.FluidAction.SIMULATE) == recipe.getRecipeOutputFluid().getAmount();
		// Fuel burns down on every server tick, even when nothing can fuse.
		if (data.burnTimeRemainings[0] > 0) data.burnTimeRemainings[0]--;
		// A new fuel item is lit only when there is something to fuse.
		if (canFuse && data.burnTimeRemainings[0] == 0) {
			int burnTime = ForgeHooks.getBurnTime(tile.fuelZoneContents.m_8020_(0), null);
			if (burnTime > 0) {
				// Both values are set together, so ContainerFusion's fuel fraction starts at 1.
				data.burnTimeInitialValues[0] = data.burnTimeRemainings[0] = burnTime;
				tile.fuelZoneContents.m_7407_(0, 1);
			}
		}
		if (canFuse && data.burnTimeRemainings[0] > 0) {
			data.cookTimeForCompletion = recipe.getCookTime();
			// Example: fuel worth 300 ticks and a cook time of 100 complete three fusions, the
			// third on the tick the fuel reaches 1, before the next item is lit.
			if (++data.cookTimeElapsed >= data.cookTimeForCompletion) {
				tile.inputZoneContents.m_7407_(0, 1);
				tile.tank.fill(recipe.getRecipeOutputFluid(), IFluidHandler.FluidAction.EXECUTE);
				data.cookTimeElapsed = 0;
			}
		} else {
			// Without fuel or a fusable input, progress drops to 0 rather than pausing.
			data.cookTimeElapsed = 0;
		}
		data.tankCapacity = tile.tank.getCapacity();
		data.fluidInTank = tile.tank.getFluidAmount();
		// Called on every server tick, whether or not anything changed.
		tile.m_6596_();
	}

	public void onWanded(Player player, ItemStack stack) {
	}

	@Nonnull
	@Override
	public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> capability, @Nullable Direction facing) {
		// The same tank answers for every side, including a null facing.
		if (capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY) {
			return holder.cast();
		}
		return super.getCapability(capability, facing);
	}

	@Override
	public Component m_5446_() {
		return new TranslatableComponent("container.arkanemagicka.fusion");
	}

	@Override
	public AbstractContainerMenu m_7208_(int windowID, Inventory playerInventory, Player player) {
		// The menu gets the tile's own containers and state data, so slot changes and tick updates
		// reach it directly.
		return new ContainerFusion(windowID, playerInventory, inputZoneContents, fuelZoneContents, fusionStateData);
	}

	@Override
	public void writePacketNBT(CompoundTag cmp) {
		// The tank and fusionStateData write into this same top-level tag, so their keys share one
		// space with fuelZone and inputZone.
		cmp.m_128365_("fuelZone", ContainerHelper.m_18973_(new CompoundTag(), toList(fuelZoneContents)));
		cmp.m_128365_("inputZone", ContainerHelper.m_18973_(new CompoundTag(), toList(inputZoneContents)));
		tank.writeToNBT(cmp);
		fusionStateData.putIntoNBT(cmp);
	}

	@Override
	public void readPacketNBT(CompoundTag cmp) {
		fromTag(cmp.m_128469_("fuelZone"), fuelZoneContents);
		fromTag(cmp.m_128469_("inputZone"), inputZoneContents);
		tank.readFromNBT(cmp);
		fusionStateData.readFromNBT(cmp);
	}

	private static NonNullList<ItemStack> toList(Container inv) {
		NonNullList<ItemStack> list = NonNullList.m_122780_(inv.m_6643_(), ItemStack.f_41583_);
		for (int i = 0; i < list.size(); i++) list.set(i, inv.m_8020_(i));
		return list;
	}

	private static void fromTag(CompoundTag tag, Container inv) {
		NonNullList<ItemStack> list = NonNullList.m_122780_(inv.m_6643_(), ItemStack.f_41583_);
		ContainerHelper.m_18980_(tag, list);
		// Slots missing from the tag stay ItemStack.f_41583_ in the list and overwrite whatever
		// the container held.
		for (int i = 0; i < list.size(); i++) inv.m_6836_(i, list.get(i));
	}
}
