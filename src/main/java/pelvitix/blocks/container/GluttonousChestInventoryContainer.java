/*
 * A 27-slot chest menu for a GluttonousChestEntity, placed over the player's inventory and hotbar
 * in the vanilla single-chest layout. Both constructors lead to the four-argument one, and the
 * client form passes an empty SimpleContainer(27) and no chest. The chest inventory gets m_5856_
 * when the menu is built and m_5785_ when it closes, and the menu stays open only while m_6875_
 * holds.
 */
package pelvitix.blocks.container;

import pelvitix.entity.GluttonousChestEntity;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * The chest's 27 slots in three rows of nine, as in a vanilla chest, then 27 player slots and 9
 * hotbar slots.
 */
public class GluttonousChestInventoryContainer extends AbstractContainerMenu {
	private Container chestInventory;
	/**
	 * The entity whose distance m_6875_ measures; the client constructor sets it to null.
	 */
	private GluttonousChestEntity chest;

	public GluttonousChestInventoryContainer(int id, Container chestInventory, Inventory playerInventory,
			GluttonousChestEntity chest) {
		super(ModContainer.GLUTTONOUS_CHEST_CONTAINER, id);
		this.chestInventory = chestInventory;
		this.chest = chest;
		chestInventory.m_5856_(playerInventory.f_35978_);

		for (int row = 0; row < 3; ++row) {
			for (int column = 0; column < 9; ++column) {
				// Chest index column + row * 9 runs from 0 to 26: row 2, column 4 is index 22,
				// drawn at (80, 54).
				this.m_38897_(new Slot(chestInventory, column + row * 9, 8 + column * 18, 18 + row * 18));
			}
		}

		for (int row = 0; row < 3; ++row) {
			for (int column = 0; column < 9; ++column) {
				// Player inventory indices 9 to 35 sit at y 85, 103 and 121, and the hotbar lies
				// below at y 143.
				this.m_38897_(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 85 + row * 18));
			}
		}

		for (int column = 0; column < 9; ++column) {
			this.m_38897_(new Slot(playerInventory, column, 8 + column * 18, 143));
		}
	}

	public GluttonousChestInventoryContainer(int id, Inventory playerInventory, FriendlyByteBuf buf) {
		this(id, new SimpleContainer(27), playerInventory, null);
	}

	public boolean m_6875_(Player playerIn) {
		// The player must also be within 8 blocks of the chest to keep the menu open.
		return this.chestInventory.m_6542_(playerIn) && this.chest.m_20270_(playerIn) < 8.0F;
	}

	public ItemStack m_7648_(Player player, int index) {
		ItemStack result = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack stack = slot.m_7993_();
			result = stack.m_41777_();
			int containerSize = this.chestInventory.m_6643_();
			// With 27 chest slots, indices 0 to 26 try 27 up to 63 (the slot count) with true, and
			// player indices 27 to 62 try 0 up to 27.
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
		this.chestInventory.m_5785_(playerIn);
	}
}
