package pelvitix.blocks.container;

import pelvitix.items.ItemScroll;
import pelvitix.items.ItemWand;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * One scroll slot for the held wand, then 27 player slots and 9 hotbar slots. Every change of
 * the slot rewrites the wand's "Items" list, so it holds just the slot's scroll, or nothing.
 */
public class ContainerWand extends AbstractContainerMenu {
	private SimpleContainer inv;

	public ContainerWand(int id, SimpleContainer inv, Inventory playerInventory) {
		super(ModContainer.WAND_CONTAINER, id);
		this.inv = inv;
		Player player = playerInventory.f_35978_;
		// The wand that opened the menu: the main hand's, else the off hand's.
		ItemStack wand = player.m_21205_().m_41720_() instanceof ItemWand ? player.m_21205_() : player.m_21206_();

		this.m_38897_(new Slot(inv, 0, 80, 54) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return stack.m_41720_() instanceof ItemScroll;
			}

			// addSpell stores a single item, so the slot holds one.
			public int m_6641_() {
				return 1;
			}

			@Override
			public void m_6654_() {
				super.m_6654_();
				wand.m_41749_("Items");
				if (m_6657_())
					ItemWand.addSpell(wand, m_7993_());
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

	public ContainerWand(int id, Inventory playerInventory, FriendlyByteBuf buf) {
		this(id, new SimpleContainer(1), playerInventory);
	}

	public boolean m_6875_(Player playerIn) {
		return this.inv.m_6542_(playerIn);
	}

	public ItemStack m_7648_(Player player, int index) {
		ItemStack result = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack stack = slot.m_7993_();
			result = stack.m_41777_();
			if (index < 1 ? !this.m_38903_(stack, 1, this.f_38839_.size(), true)
					: !this.m_38903_(stack, 0, 1, false)) {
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
}
