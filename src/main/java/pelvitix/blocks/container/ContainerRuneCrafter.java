/*
 * A four-slot crafting menu laid over the player's inventory and hotbar, in the layout the class
 * comment gives. Both constructors lead to the three-argument one, and the client form passes an
 * empty SimpleContainer(4). The items container gets m_5856_ when the menu is built and m_5785_
 * when it closes, and shift-clicks cross the container/player boundary.
 */
package pelvitix.blocks.container;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Slots 0 (material), 1 (blank runes) and 2 (template rune) form a column, slot 3 (the rune being
 * made) sits to their right; then 27 player slots and 9 hotbar slots.
 */
public class ContainerRuneCrafter extends AbstractContainerMenu {
	private Container items;

	public ContainerRuneCrafter(int id, Container items, Inventory playerInventory) {
		super(ModContainer.RUNE_CRAFTER_CONTAINER, id);
		this.items = items;
		items.m_5856_(playerInventory.f_35978_);

		for (int i = 0; i < 3; ++i) {
			// x stays at 44 while y steps by 18, so slots 0, 1 and 2 sit at y 36, 54 and 72, and
			// slot 3 at (116, 54) lines up with slot 1.
			this.m_38897_(new Slot(items, i, 44, 36 + i * 18));
		}
		this.m_38897_(new Slot(items, 3, 116, 54));

		for (int row = 0; row < 3; ++row) {
			for (int column = 0; column < 9; ++column) {
				this.m_38897_(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 125 + row * 18));
			}
		}

		for (int column = 0; column < 9; ++column) {
			this.m_38897_(new Slot(playerInventory, column, 8 + column * 18, 183));
		}
	}

	public ContainerRuneCrafter(int id, Inventory playerInventory, FriendlyByteBuf buf) {
		this(id, new SimpleContainer(4), playerInventory);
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
			// With four container slots, indices 0 to 3 try 4 up to 40 with true, and player
			// indices 4 to 39 try 0 up to 4, a range that takes in slot 3 as well.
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
