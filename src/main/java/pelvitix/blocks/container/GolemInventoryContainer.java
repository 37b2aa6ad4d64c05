/*
 * Menu that links a golem's container to the player's inventory. Slot 0 takes a sword, axe or hoe,
 * and slot 1 takes a golem core. Slot 2 takes any item, but only while slot 1 holds a harvest or
 * carrier core. Container indices 3 to 17 form a 5 by 3 grid, followed by 27 main and 9 hotbar
 * player slots. The constructor calls m_5856_ on the container with the player, m_6877_ calls
 * m_5785_, and m_7648_ moves a slot's stack between these index ranges.
 */
package pelvitix.blocks.container;

import pelvitix.entity.AbstractEntityGolem;
import pelvitix.items.ItemGolemCore;
import pelvitix.items.ModItems;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class GolemInventoryContainer extends AbstractContainerMenu {
	private Container golemInventory;
	public AbstractEntityGolem golem;

	public GolemInventoryContainer(int id, Container golemInventory, Inventory playerInventory,
			AbstractEntityGolem golem) {
		super(ModContainer.GOLEM_CONTAINER, id);
		this.golemInventory = golemInventory;
		this.golem = golem;

		int slotCount = 3;

		golemInventory.m_5856_(playerInventory.f_35978_);
		// Shifts the player grid up 18 pixels, so the first main row sits at y 84 rather than 102.
		int playerRowsOffset = -18;

		this.m_38897_(new Slot(golemInventory, 0, 8, 18) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return stack.m_41720_() instanceof SwordItem || stack.m_41720_() instanceof AxeItem
						|| stack.m_41720_() instanceof HoeItem;
			}

			@Override
			@OnlyIn(Dist.CLIENT)
			public boolean m_6659_() {
				return true;
			}
		});

		this.m_38897_(new Slot(golemInventory, 1, 8, 36) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return (stack.m_41720_() instanceof ItemGolemCore);
			}

			@Override
			@OnlyIn(Dist.CLIENT)
			public boolean m_6659_() {
				return true;
			}

			public int m_6641_() {
				return 1;
			}
		});

		this.m_38897_(new Slot(golemInventory, 2, 8, 54) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				// Accepts any item type, but only while m_6659_ sees a harvest or carrier core in
				// slot 1.
				return m_6659_();
			}

			// Only usable when a harvest or carrier core is installed
			@Override
			public boolean m_6659_() {
				return (golemInventory.m_8020_(1).m_150930_(ModItems.HARVESTCORE.get())
						|| golemInventory.m_8020_(1).m_150930_(ModItems.CARRIERCORE.get()));
			}

			public int m_6641_() {
				return 1;
			}
		});

		for (int row = 0; row < 3; ++row) {
			for (int column = 0; column < 5; ++column) {
				// Uses container indices 3 to 17, so golemInventory needs at least 18 slots, as
				// the SimpleContainer(18) below provides.
				this.m_38897_(new Slot(golemInventory, 3 + column + row * 5, 80 + column * 18, 18 + row * 18));
			}
		}

		for (int row = 0; row < 3; ++row) {
			for (int column = 0; column < 9; ++column) {
				this.m_38897_(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 102 + row * 18 + playerRowsOffset));
			}
		}

		for (int column = 0; column < 9; ++column) {
			this.m_38897_(new Slot(playerInventory, column, 8 + column * 18, 142));
		}

	}

	public GolemInventoryContainer(int id, Inventory playerInventory, FriendlyByteBuf buf) {
		// Builds the menu with an empty 18-slot container and a null golem; buf is not read.
		this(id, new SimpleContainer(18), playerInventory, null);
	}

	public boolean m_6875_(Player playerIn) {
		return this.golemInventory.m_6542_(playerIn) && this.golem.m_20270_(playerIn) < 8.0F;
	}

	public ItemStack m_7648_(Player player, int index) {
		ItemStack result = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack stack = slot.m_7993_();
			result = stack.m_41777_();
			int containerSize = this.golemInventory.m_6643_();
			// With 18 container slots, a stack from indices 0 to 17 is moved into menu slots 18 to
			// 53.
			if (index < containerSize) {
				if (!this.m_38903_(stack, containerSize, this.f_38839_.size(), true)) {
					return ItemStack.f_41583_;
				}
			} else if (this.m_38853_(1).m_5857_(stack) && !this.m_38853_(1).m_6657_()) {
				if (!this.m_38903_(stack, 1, 2, false)) {
					return ItemStack.f_41583_;
				}
			} else if (this.m_38853_(0).m_5857_(stack)) {
				if (!this.m_38903_(stack, 0, 1, false)) {
					return ItemStack.f_41583_;
				}
			} else if (containerSize <= 2 && this.m_38853_(containerSize).m_6659_()
					|| this.m_38853_(containerSize).m_6659_() && !this.m_38903_(stack, 2, containerSize, false)) {
				// With 18 container slots, the main grid is 18 to 44 and the hotbar is 45 to 53:
				// index 50 moves into 18 to 44, and index 30 moves into 45 to 53.
				int hotbarStart = containerSize + 27;
				int hotbarEnd = hotbarStart + 9;
				if (index >= hotbarStart && index < hotbarEnd) {
					if (!this.m_38903_(stack, containerSize, hotbarStart, false)) {
						return ItemStack.f_41583_;
					}
				} else if (index >= containerSize && index < hotbarStart) {
					if (!this.m_38903_(stack, hotbarStart, hotbarEnd, false)) {
						return ItemStack.f_41583_;
					}
				} else if (!this.m_38903_(stack, hotbarStart, hotbarStart, false)) {
					return ItemStack.f_41583_;
				}

				return ItemStack.f_41583_;
			}

			// A fully moved stack is replaced by the empty stack, while a partly moved one gets
			// m_6654_ called.
			if (stack.m_41619_()) {
				slot.m_5852_(ItemStack.f_41583_);
			} else {
				slot.m_6654_();
			}
		}

		// Returns the copy taken before moving, not what remains in the slot.
		return result;
	}

	/**
	 * Called when the container is closed.
	 */
	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		this.golemInventory.m_5785_(playerIn);
	}
}
