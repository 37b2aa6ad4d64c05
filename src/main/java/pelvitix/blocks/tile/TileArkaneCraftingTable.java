/*
 * Tracks the magic essence of the chunk under the table and exposes a ten-slot crafting menu. On
 * each tick where world.f_46443_ is false, it copies the chunk's current and maximum essence into
 * the tile data and calls sync only when the current value differs from the stored
 * lastEssenceInChunk. Loading saved data resets that stored value, so the first tick afterwards
 * always syncs. The helper methods read or reduce the same chunk capability under the same
 * f_46443_ check, and m_7208_ builds an ArkaneCraftingContainer over this tile's item handler.
 */
package pelvitix.blocks.tile;

import pelvitix.blocks.container.ArkaneCraftingContainer;
import pelvitix.capability.ChunkMagicEssenceCapability;
import pelvitix.capability.IMagicEssence;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuConstructor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class TileArkaneCraftingTable extends TileSimpleInventory implements MenuConstructor, MenuProvider{

	public TileArkaneCraftingTable(BlockPos worldPosition, BlockState blockState) {
		super(ModTileEntity.ARKANECRAFTINGTABLE.get(), worldPosition, blockState);
	}
	
	public static void tick(Level world, BlockPos pos, BlockState state, TileArkaneCraftingTable crafter) {
		if(!world.f_46443_) {
			ChunkMagicEssenceCapability.getChunkEssence(world.m_46745_(pos)).map((IMagicEssence chunkEss) -> {
				// Both values are written on every tick, but only a change in the current essence
				// triggers a sync, and a change in the maximum alone does not.
				crafter.getTileData().m_128405_("maxEssenceInChunk", chunkEss.getMaxEssence());
				crafter.getTileData().m_128405_("essenceInChunk", chunkEss.getEssence());
				if(chunkEss.getEssence()!=crafter.getTileData().m_128451_("lastEssenceInChunk")) {
					crafter.getTileData().m_128405_("lastEssenceInChunk", chunkEss.getEssence());
					crafter.sync();
				}
				return true;
			}).orElseGet(() -> false);
		}
	}
	

	// Reset the last known value so the next tick syncs the chunk essence again.
	@Override
	public void m_142466_(CompoundTag nbt) {
		super.m_142466_(nbt);
		// -9999 sits outside the values the chunk is expected to report, so the next tick sees a
		// difference and syncs once.
		getTileData().m_128405_("lastEssenceInChunk", -9999);
	}
	
	@Override
	protected void m_183515_(CompoundTag cmp) {
		super.m_183515_(cmp);
	}

	/**
	 * Works on the table argument rather than on this, subtracting count from the chunk that table
	 * sits in and then syncing it.
	 */
	public void removeEssenceFromChunk(int count, TileArkaneCraftingTable table) {
        if(!table.f_58857_.f_46443_){
			ChunkMagicEssenceCapability.getChunkEssence(table.f_58857_.m_46745_(table.m_58899_())).map((IMagicEssence chunkEss) ->{
				chunkEss.removeEssence(count);
				table.sync();
				return true;
			}).orElseGet(() -> false);
		}
	}
	public static int essenceInChunk(TileArkaneCraftingTable table) {
        if(!table.f_58857_.f_46443_){
			// Returns 0 when the chunk has no essence capability.
			return ChunkMagicEssenceCapability.getChunkEssence(table.f_58857_.m_46745_(table.m_58899_())).map((IMagicEssence chunkEss) -> {
			   return chunkEss.getEssence();
		   }).orElseGet(() -> 0);
		}else {
		 // 9999 is returned whenever world.f_46443_ is true, without reading the chunk.
		 return 9999;
		}
	}
	
	public static int maxEssenceInChunk(TileArkaneCraftingTable table) {
        if(!table.f_58857_.f_46443_){
			return ChunkMagicEssenceCapability.getChunkEssence(table.f_58857_.m_46745_(table.m_58899_())).map((IMagicEssence chunkEss) -> {
			   return chunkEss.getMaxEssence();
		   }).orElseGet(() -> 0);
		}else {
		 return 9999;
		}
	}

	@Override
	protected SimpleContainer createItemHandler() {
		return new SimpleContainer(10) {

			@Override
			public void m_6596_() {
				super.m_6596_();
			}
		};
	}
	
	@Override
	public Component m_5446_() {
		return new TranslatableComponent("container.arkanemagicka.arkane_crafting");
	}

	@Override
	public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player player) {
		// The menu shares this tile's item handler, so changes made in the menu land directly in
		// the tile's slots, and the access object is tied to the player's level and this position.
		return new ArkaneCraftingContainer(containerId, getItemHandler(), playerInventory, m_58899_(), ContainerLevelAccess.m_39289_(player.f_19853_, m_58899_()));
	}

}
