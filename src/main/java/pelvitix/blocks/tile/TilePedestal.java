package pelvitix.blocks.tile;

import pelvitix.mod.VanillaPacketDispatcher;
import pelvitix.rituals.IRitualItemProvider;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/**
 * One-item holder of the ritual altar. The centre pedestal holds the sacrifice; the outer ones
 * offer their item to the ritual requirements, which take it.
 */
public class TilePedestal extends TileSimpleInventory implements IRitualItemProvider {

	public TilePedestal(BlockPos blockPos, BlockState blockState) {
		super(ModTileEntity.PEDESTAL.get(), blockPos, blockState);
	}
	
	public boolean addItem(@Nullable Player player, ItemStack stack, @Nullable InteractionHand hand) {
		boolean did = false;
		// One item goes into the first empty slot; creative players keep their stack.
		for(int i = 0; i < inventorySize(); i++) {
			if(getItemHandler().m_8020_(i).m_41619_()) {
				did = true;
				ItemStack stackToAdd = stack.m_41777_();
				stackToAdd.m_41764_(1);

				getItemHandler().m_6836_(i, stackToAdd);

				if(player == null || !player.m_7500_())
					stack.m_41774_(1);
				break;
			}
		}
		if(did)
			VanillaPacketDispatcher.dispatchTEToNearbyPlayers(this);

		return did;
	}

	@Override
	public ItemStack provide() {
		return getItemHandler().m_8020_(0);
	}

	@Override
	public void take() {
		getItemHandler().m_6836_(0, ItemStack.f_41583_);
		VanillaPacketDispatcher.dispatchTEToNearbyPlayers(this);
	}

	@Override
	protected SimpleContainer createItemHandler() {
		// Each slot holds at most one item.
		return new SimpleContainer(1) {
			@Override
			public int m_6893_() {
				return 1;
			}
		};
	}
}
