package pelvitix.blocks.container;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeHooks;

/**
 * Fusion menu: slot 0 the input, slot 1 the fuel, then 27 player slots and 9 hotbar slots. The
 * six state ints reach the client through the FusionStateData added as data slots.
 */
public class ContainerFusion extends AbstractContainerMenu {
	private Container inputZoneContents;
	private FusionStateData stateData;

	/**
	 * The block sends no extra data, so the client starts from empty zones and fresh state that the
	 * server then fills in.
	 */
	public static ContainerFusion createContainerClientSide(int windowID, Inventory playerInventory, FriendlyByteBuf extraData) {
		return new ContainerFusion(windowID, playerInventory, new SimpleContainer(1),
				new SimpleContainer(FusionStateData.FUEL_SLOTS_COUNT), new FusionStateData());
	}

	public ContainerFusion(int windowID, Inventory playerInventory, Container inputZoneContents,
			Container fuelZoneContents, FusionStateData stateData) {
		super(ModContainer.INVENTORYFUSION, windowID);
		this.inputZoneContents = inputZoneContents;
		this.stateData = stateData;
		this.m_38884_(stateData);

		// The input sits above the flame at (81,82) and the fuel below it, as in a furnace.
		this.m_38897_(new Slot(inputZoneContents, 0, 80, 63));
		this.m_38897_(new Slot(fuelZoneContents, 0, 80, 99) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return ForgeHooks.getBurnTime(stack, null) > 0;
			}
		});

		for (int row = 0; row < 3; ++row) {
			for (int column = 0; column < 9; ++column) {
				this.m_38897_(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 125 + row * 18));
			}
		}

		for (int column = 0; column < 9; ++column) {
			this.m_38897_(new Slot(playerInventory, column, 8 + column * 18, 183));
		}
	}

	public boolean m_6875_(Player playerIn) {
		return this.inputZoneContents.m_6542_(playerIn);
	}

	public ItemStack m_7648_(Player player, int index) {
		ItemStack result = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack stack = slot.m_7993_();
			result = stack.m_41777_();
			// Fusion slots empty into the player slots from the end; player items try the fuel
			// slot first, then the input.
			if (index < 2) {
				if (!this.m_38903_(stack, 2, this.f_38839_.size(), true)) {
					return ItemStack.f_41583_;
				}
			} else if (!this.m_38903_(stack, 1, 2, false) && !this.m_38903_(stack, 0, 1, false)) {
				return ItemStack.f_41583_;
			}

			if (stack.m_41619_()) {
				slot.m_5852_(ItemStack.f_41583_);
			} else {
				slot.m_6654_();
			}
		}

		return result;
	}

	public int EssenceInTank() {
		return stateData.fluidInTank;
	}

	public int EssenceTankCapacity() {
		return stateData.tankCapacity;
	}

	public double fractionOfEssenceInTank() {
		if (stateData.tankCapacity <= 0) return 0;
		return Math.max(0, Math.min(1, stateData.fluidInTank / (double) stateData.tankCapacity));
	}

	public double fractionOfFuelRemaining(int fuelSlot) {
		if (stateData.burnTimeInitialValues[fuelSlot] <= 0) return 0;
		return Math.max(0, Math.min(1, stateData.burnTimeRemainings[fuelSlot] / (double) stateData.burnTimeInitialValues[fuelSlot]));
	}

	public int secondsOfFuelRemaining(int fuelSlot) {
		// Burn time counts ticks, 20 to the second.
		return Math.max(0, stateData.burnTimeRemainings[fuelSlot]) / 20;
	}
}
