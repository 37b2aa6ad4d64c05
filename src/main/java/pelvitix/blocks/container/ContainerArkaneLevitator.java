package pelvitix.blocks.container;

import pelvitix.blocks.ModBlocks;
import pelvitix.items.armor.ArkaneLevitator.ArkaneLevitatorArmorItem;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * One essence jar slot for the held levitator, then 27 player slots and 9 hotbar slots. Every
 * change of the slot rewrites the levitator's "Items" list, so it holds just the slot's jar.
 */
public class ContainerArkaneLevitator extends AbstractContainerMenu {
	private SimpleContainer inv;

	public ContainerArkaneLevitator(int id, SimpleContainer inv, Inventory playerInventory) {
		super(ModContainer.LEVITATOR_CONTAINER, id);
		this.inv = inv;
		Player player = playerInventory.f_35978_;
		// The levitator that opened the menu: the main hand's, else the off hand's.
		ItemStack levitator = player.m_21205_().m_41720_() instanceof ArkaneLevitatorArmorItem ? player.m_21205_() : player.m_21206_();

		this.m_38897_(new Slot(inv, 0, 80, 54) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return stack.m_150930_(ModBlocks.ESSENCEJAR.get().m_5456_());
			}

			// addJar stores a single item, so the slot holds one.
			public int m_6641_() {
				return 1;
			}

			@Override
			public void m_6654_() {
				super.m_6654_();
				levitator.m_41749_("Items");
				if (m_6657_())
					ArkaneLevitatorArmorItem.addJar(levitator, m_7993_());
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

	public ContainerArkaneLevitator(int id, Inventory playerInventory, FriendlyByteBuf buf) {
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
