/*
 * A one-slot machine menu placed above the player's 27 inventory slots and 9 hotbar slots, with
 * shift-clicks moving stacks between the two groups. Both constructors end in the four-argument
 * one, and the client form passes an empty SimpleContainer(1) and no tile. The items container
 * gets m_5856_ with the player when the menu is built and m_5785_ when it closes.
 */
package pelvitix.blocks.container;

import pelvitix.blocks.tile.TileArkanePulverizerBlock;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Slot 0 holds what the pulverizer's random tick eats, then come 27 player slots and 9 hotbar
 * slots.
 */
public class ContainerPulverizer extends AbstractContainerMenu {
	/**
	 * The machine's container; m_6875_, the quick-move boundary and the close call all go through
	 * it.
	 */
	private Container items;

	public ContainerPulverizer(int id, Container items, Inventory playerInventory, TileArkanePulverizerBlock tile) {
		super(ModContainer.ARKANEPULVERIZER, id);
		this.items = items;
		items.m_5856_(playerInventory.f_35978_);

		this.m_38897_(new Slot(items, 0, 80, 54));

		for (int row = 0; row < 3; ++row) {
			for (int column = 0; column < 9; ++column) {
				// Player slots 9 to 35 fill three rows of 18-pixel cells: row 1, column 2 is
				// inventory index 2 + 9 + 9 = 20, drawn at (44, 143).
				this.m_38897_(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 125 + row * 18));
			}
		}

		for (int column = 0; column < 9; ++column) {
			this.m_38897_(new Slot(playerInventory, column, 8 + column * 18, 183));
		}
	}

	public ContainerPulverizer(int id, Inventory playerInventory, FriendlyByteBuf buf) {
		// The block sends no position, so the client works on an empty one-slot container.
		this(id, new SimpleContainer(1), playerInventory, null);
	}

	public boolean m_6875_(Player playerIn) {
		return this.items.m_6542_(playerIn);
	}

	public ItemStack m_7648_(Player player, int index) {
		ItemStack result = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack stack = slot.m_7993_();
			result = stack.m_41777_();
			int containerSize = this.items.m_6643_();
			// The split uses the container's size, not the menu's slot count: with a one-slot
			// container, index 0 tries slots 1 up to 37 (the slot count) with true, and any player
			// index from 1 to 36 tries 0 up to 1.
			if (index < containerSize ? !this.m_38903_(stack, containerSize, this.f_38839_.size(), true)
					: !this.m_38903_(stack, 0, containerSize, false)) {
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

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		this.items.m_5785_(playerIn);
	}
}
