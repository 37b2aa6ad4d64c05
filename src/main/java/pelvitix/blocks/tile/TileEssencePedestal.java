/*
 * Runs a one-item pedestal that counts ticks while it holds the water essence item and has not
 * been used. After 200 counted ticks it clears the item and sets a purified water block two blocks
 * away on the side opposite its facing, one block up. Once set, the used flag stops all further
 * processing, and it travels in the packet tag. actived and ticks are cleared whenever the slot no
 * longer holds that item. Items arrive one at a time through addItem, and wisp particles appear on
 * the facing side while active.
 */
package pelvitix.blocks.tile;

import pelvitix.blocks.HorizontalBlockBase;
import pelvitix.blocks.ModBlocks;
import pelvitix.items.ModItems;
import pelvitix.mod.VanillaPacketDispatcher;
import pelvitix.particles.ModParticles;
import pelvitix.particles.Particles;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class TileEssencePedestal extends TileSimpleInventory{
	

	public TileEssencePedestal(BlockPos blockPos, BlockState blockState) {
		super(ModTileEntity.ESSENCEPEDESTAL.get(), blockPos, blockState);
	}
	private static final String TAG_USED = "used"; 
	
	/**
	 * Set by Compleate and written to the packet tag. Once true, tick does nothing.
	 */
	public boolean used = false;
	public boolean actived = false;
	/**
	 * Counts ticks while actived. It resets to 0 when the item is missing or the pedestal
	 * completes.
	 */
	int ticks = 0;
	
	/**
	 * The counter step and the 200 check run before the slot scan. So actived from the previous
	 * tick drives this tick's count, and the scan sets actived for the next one. Particles are
	 * gated by f_46443_, but counting is not.
	 */
	public static void tick(Level world,BlockPos pos,BlockState state,TileEssencePedestal pedestal){
		if(!pedestal.used) {
			if(pedestal.actived) {
				pedestal.ticks++;
				if(world.f_46443_) {
					Direction dir = world.m_8055_(pos).m_61143_(HorizontalBlockBase.HORIZONTAL_FACING);
					// The wisp spawns 0.3 in from the block edge on the facing side, 0.6 up: NORTH
					// at z+0.2, SOUTH at z+0.8, WEST at x+0.2, EAST at x+0.8.
					switch (dir){ 
						case NORTH: {
							Particles.create(ModParticles.WISP_PARTICLE)
						    .setAlpha(0.5F, 0F)
						    .setScale(0.2f, 0.2f)
						    .setLifetime(20)
						    .randomVelocity(0.0062500000931322575, 0.01875000074505806)
						    .addVelocity(0, 0.0062500000931322575, 0)
						    .setColor(0,153, 255)
						    .spawn(world, pos.m_123341_()+0.5, pos.m_123342_()+0.6, pos.m_123343_()+0.2);
							break;
						}
						case SOUTH: {
							Particles.create(ModParticles.WISP_PARTICLE)
						    .setAlpha(0.5F, 0F)
						    .setScale(0.2f, 0.2f)
						    .setLifetime(20)
						    .randomVelocity(0.0062500000931322575, 0.01875000074505806)
						    .addVelocity(0, 0.0062500000931322575, 0)
						    .setColor(0,153, 255)
						    .spawn(world, pos.m_123341_()+0.5, pos.m_123342_()+0.6, pos.m_123343_()+0.8);
							break;
						}
						case WEST: {
							Particles.create(ModParticles.WISP_PARTICLE)
						    .setAlpha(0.5F, 0F)
						    .setScale(0.2f, 0.2f)
						    .setLifetime(20)
						    .randomVelocity(0.0062500000931322575, 0.01875000074505806)
						    .addVelocity(0, 0.0062500000931322575, 0)
						    .setColor(0,153, 255)
						    .spawn(world, pos.m_123341_()+0.2, pos.m_123342_()+0.6, pos.m_123343_()+0.5);
							break;
						}
						case EAST: {
							Particles.create(ModParticles.WISP_PARTICLE)
						    .setAlpha(0.5F, 0F)
						    .setScale(0.2f, 0.2f)
						    .setLifetime(20)
						    .randomVelocity(0.0062500000931322575, 0.01875000074505806)
						    .addVelocity(0, 0.0062500000931322575, 0)
						    .setColor(0,153, 255)
						    .spawn(world, pos.m_123341_()+0.8, pos.m_123342_()+0.6, pos.m_123343_()+0.5);
							break;
						}
					}
				}
			}
			// With actived held, ticks reaches 200 on the 200th counted tick, and Compleate runs
			// in that same tick.
			if(pedestal.ticks >= 200) {
				pedestal.Compleate();
			}
			// The first slot holding the water essence item sets actived and returns, skipping the
			// reset. With the single slot from createItemHandler, an empty slot or any other item
			// clears actived and ticks.
			for(int i = 0; i < pedestal.inventorySize(); i++) {
				if(pedestal.getItemHandler().m_8020_(i).m_41720_() == ModItems.WATERESSENCE.get().m_5456_()) {
					pedestal.actived = true;
					return;
				}
				pedestal.actived = false;
				pedestal.ticks = 0;
			}
		}
		
	}
	/**
	 * Clears slot 0 and sets used before targeting the new block, so later ticks stop at once. The
	 * target is opposite the facing, one block up, with flag 3: NORTH to z+2, SOUTH to z-2, WEST
	 * to x+2, EAST to x-2.
	 */
	private void Compleate() {
		getItemHandler().m_6836_(0, ItemStack.f_41583_);
		used = true;
		actived = false;
		ticks = 0;
		Direction dir = m_58904_().m_8055_(m_58899_()).m_61143_(HorizontalBlockBase.HORIZONTAL_FACING);
		switch (dir){ 
			case NORTH: {
				f_58857_.m_7731_(new BlockPos(m_58899_().m_123341_(),m_58899_().m_123342_()+1,m_58899_().m_123343_()+2), ModBlocks.PURIFIEDWATERBLOCK.get().m_49966_(), 3);
				break;
			}
			case SOUTH: {
				f_58857_.m_7731_(new BlockPos(m_58899_().m_123341_(),m_58899_().m_123342_()+1,m_58899_().m_123343_()-2), ModBlocks.PURIFIEDWATERBLOCK.get().m_49966_(), 3);
			    
				break;
			}
			case WEST: {
				f_58857_.m_7731_(new BlockPos(m_58899_().m_123341_()+2,m_58899_().m_123342_()+1,m_58899_().m_123343_()), ModBlocks.PURIFIEDWATERBLOCK.get().m_49966_(), 3);
				break;
			}
			case EAST: {
				f_58857_.m_7731_(new BlockPos(m_58899_().m_123341_()-2,m_58899_().m_123342_()+1,m_58899_().m_123343_()), ModBlocks.PURIFIEDWATERBLOCK.get().m_49966_(), 3);
			}
		}
		
	}
	
	/**
	 * Puts one item from stack into the first empty slot. The caller's stack shrinks by one unless
	 * player is non-null and m_7500_ is true. With no empty slot it returns false and dispatches
	 * nothing; otherwise nearby players are sent the tile's data.
	 */
	public boolean addItem(@Nullable Player player, ItemStack stack, @Nullable InteractionHand hand) {
		boolean did = false;
		for(int i = 0; i < inventorySize(); i++) {
			if(getItemHandler().m_8020_(i).m_41619_()) {
				did = true;
				// Only one item is placed, whatever the size of stack.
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

	/**
	 * Adds used beside the superclass's inventory data so readPacketNBT can restore it. actived
	 * and ticks are not written, so they are rebuilt by the next slot scan.
	 */
	@Override
	public void writePacketNBT(CompoundTag cmp) {
		super.writePacketNBT(cmp);
		cmp.m_128379_(TAG_USED, used);
	}

	@Override
	public AABB getRenderBoundingBox() {
		return INFINITE_EXTENT_AABB;
	}

	@Override
	public void readPacketNBT(CompoundTag cmp) {
		super.readPacketNBT(cmp);
		used = cmp.m_128471_(TAG_USED);
	}
	/**
	 * One slot with a per-slot limit of 1, matching the single item addItem places.
	 */
	@Override
	protected SimpleContainer createItemHandler() {
		return new SimpleContainer(1) {
			@Override
			public int m_6893_() {
				return 1;
			}
		};
	}
}
