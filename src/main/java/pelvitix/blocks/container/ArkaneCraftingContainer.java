/*
 * Runs a 3x3 crafting menu for the arkane table that serves the mod's shaped and shapeless arkane
 * recipes as well as vanilla crafting recipes. On the server, grid changes reach
 * slotChangedCraftingGrid, which picks the result and sends it to the client. An arkane result
 * appears only when the table's essenceInChunk tile value covers the recipe cost and the player's
 * research reports the result item as discovered. A click on the result slot is refused, and the
 * result cleared, when the essence no longer covers the cost. Taking the result first charges the
 * essence, then lets ArkaneCraftingResultSlot consume the ingredients.
 */
package pelvitix.blocks.container;

import pelvitix.blocks.tile.TileArkaneCraftingTable;
import pelvitix.recipes.ModRecipeTypes;
import pelvitix.recipes.ShapedArkaneCraftingRecipe;
import pelvitix.recipes.ShapelessArkaneCraftingRecipe;
import pelvitix.research.PlayerResearches;
import pelvitix.research.ResearchUtil;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.LogicalSide;

/**
 * Slots are added in a fixed order that click and quick-move handling rely on: 0 is the result,
 * 1-9 the grid, 10-36 the main inventory and 37-45 the hotbar.
 */
public class ArkaneCraftingContainer extends AbstractContainerMenu {
	/**
	 * Built with this menu as owner, so a change to any grid stack calls back into m_6199_.
	 */
	private final CraftingContainer craftSlots = new CraftingContainer(this, 3, 3);
	private final ResultContainer resultSlots = new ResultContainer();
	private final Player player;
	/**
	 * Gets the grid contents when the menu closes and decides m_6875_; the buffer constructor
	 * passes a new 9-slot SimpleContainer here.
	 */
	private Container tableItems;
	private final ContainerLevelAccess access;
	/**
	 * Public so ArkaneCraftingScreen can look up the table's tile entity and read its essence
	 * values.
	 */
	public Level level;
	public BlockPos pos;

	public ArkaneCraftingContainer(int id, Inventory playerInventory, FriendlyByteBuf buf) {
		// The position is read from buf, and the access is the constant
		// ContainerLevelAccess.f_39287_ rather than one tied to a real level.
		this(id, new SimpleContainer(9), playerInventory, buf.m_130135_(), ContainerLevelAccess.f_39287_);
	}

	public ArkaneCraftingContainer(int id, Container items, Inventory playerInventory, BlockPos pos, ContainerLevelAccess containerAccess) {
		super(ModContainer.ARKANECRAFTING, id);
		this.player = playerInventory.f_35978_;
		tableItems = items;
		access = containerAccess;
		level = playerInventory.f_35978_.f_19853_;
		this.pos = pos;
		// Result slot index 0 in resultSlots, drawn at (139,35), level with the middle grid row.
		this.m_38897_(new ArkaneCraftingResultSlot(playerInventory.f_35978_, this.craftSlots, this.resultSlots, 0, 139, 35) {
			@Override
			public void m_142406_(Player playerIn, ItemStack stack) {
				// The tile is looked up again on every take; if it is missing, or on the client,
				// nothing is charged and super is not called, so the grid is left as it was.
				TileArkaneCraftingTable tableblock = (TileArkaneCraftingTable) level.m_7702_(pos);
				if (tableblock != null) { // Check if the tile entity exists
					if (!level.f_46443_) { // Check if we are on the server side
						Optional<ShapedArkaneCraftingRecipe> shapedOptional = tableblock
								.m_58904_().m_142572_().m_129894_()
								.m_44015_(ModRecipeTypes.ARKANE_SHAPED_TYPE, craftSlots, playerInventory.f_35978_.f_19853_);

						// Only the recipe that gave the result is charged, so a grid that matches
						// both types, or gives a vanilla result, pays no cost it did not use.
						if (shapedOptional.isPresent()) {
							ShapedArkaneCraftingRecipe rcp = shapedOptional.get();
							if (rcp == resultSlots.m_7928_()) {
								tableblock.removeEssenceFromChunk(rcp.getEssenceCost(), tableblock);
							}
						}

						Optional<ShapelessArkaneCraftingRecipe> shapelessOptional = tableblock
								.m_58904_().m_142572_().m_129894_()
								.m_44015_(ModRecipeTypes.ARKANE_SHAPELESS_TYPE, craftSlots, playerInventory.f_35978_.f_19853_);

						if (shapelessOptional.isPresent()) {
							ShapelessArkaneCraftingRecipe rcp = shapelessOptional.get();
							if (rcp == resultSlots.m_7928_()) {
								tableblock.removeEssenceFromChunk(rcp.getEssenceCost(), tableblock);
							}
						}
						// Runs after the recipe lookups because it consumes the grid; matching
						// against an already emptied grid would find no recipe to charge.
						super.m_142406_(playerIn, stack);
					}
				}
			}

			// Overridden with an empty body.
			public void m_40234_(ItemStack stack, ItemStack otherStack) {}
		});

		// Grid slots are row-major: i=1, j=2 gives craftSlots index 5 drawn at (81,35), on an
		// 18-pixel pitch.
		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 3; ++j) {
				this.m_38897_(new Slot(this.craftSlots, j + i * 3, 45 + j * 18, 17 + i * 18));
			}
		}

		for (int row = 0; row < 3; ++row) {
			for (int column = 0; column < 9; ++column) {
				// Inventory index column + row * 9 + 9 skips the 9 hotbar indices, so the first row
				// starts at inventory index 9.
				this.m_38897_(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
			}
		}

		// Hotbar indices 0-8 are added last, so they become menu slots 37-45 along y 142.
		for (int column = 0; column < 9; ++column) {
			this.m_38897_(new Slot(playerInventory, column, 8 + column * 18, 142));
		}
	}

	@Override
	public void m_150399_(int slotId, int button, ClickType clickType, Player playerIn) {
		// Slot 0 is the result slot: only allow taking it while the chunk has enough essence
		if (slotId == 0) {
			// Clicks on slot 0 are handled only on the server; the client's click is not passed to
			// super.
			if (!playerIn.f_19853_.f_46443_) {
				ServerPlayer serverplayer = (ServerPlayer) this.player;
				// Stays 0 when the recipe behind the result is vanilla or absent, so the essence
				// check below passes whenever the table exists.
				int cost = 0;

				if (this.resultSlots.m_7928_() instanceof ShapedArkaneCraftingRecipe) {
					cost = ((ShapedArkaneCraftingRecipe) this.resultSlots.m_7928_()).getEssenceCost();
				} else if (this.resultSlots.m_7928_() instanceof ShapelessArkaneCraftingRecipe) {
					cost = ((ShapelessArkaneCraftingRecipe) this.resultSlots.m_7928_()).getEssenceCost();
				}

				TileArkaneCraftingTable tableblock = (TileArkaneCraftingTable) level.m_7702_(pos);

				// With no tile entity at pos, the click is dropped entirely.
				if (tableblock != null) {
					if (tableblock.getTileData().m_128451_("essenceInChunk") >= cost) {
						super.m_150399_(slotId, button, clickType, playerIn);
					} else {
						// For example, 30 essence against a cost of 50: the result is emptied here
						// and the empty slot is also sent to the client so its view matches.
						this.resultSlots.m_6836_(0, ItemStack.f_41583_);
						this.m_150404_(0, ItemStack.f_41583_);
						serverplayer.f_8906_.m_141995_(new ClientboundContainerSetSlotPacket(this.f_38840_, this.m_182425_(), 0, ItemStack.f_41583_));
					}
				}
			}
		} else {
			super.m_150399_(slotId, button, clickType, playerIn);
		}
	}

	@SuppressWarnings("resource")
	protected static void slotChangedCraftingGrid(ArkaneCraftingContainer menu, Level level, Player player, CraftingContainer craftSlots, ResultContainer resultSlots){
		if (!level.f_46443_) {
			ServerPlayer serverplayer = (ServerPlayer)player;
			ItemStack result = ItemStack.f_41583_;

			Optional<ShapelessArkaneCraftingRecipe> shapelessOptional = level.m_142572_().m_129894_().m_44015_(ModRecipeTypes.ARKANE_SHAPELESS_TYPE, craftSlots, level);
			if (shapelessOptional.isPresent()) {
				ShapelessArkaneCraftingRecipe shapelessRecipe = shapelessOptional.get();
				PlayerResearches research = ResearchUtil.getPlayerResearches(serverplayer, LogicalSide.SERVER);
				int cost = shapelessRecipe.getEssenceCost();
				TileArkaneCraftingTable tableblock = (TileArkaneCraftingTable) menu.level.m_7702_(menu.pos);
				if (tableblock != null) {
					// The cost is compared with the essence stored in the tile data; nothing is
					// subtracted here, that happens when the result is taken.
					if (tableblock.getTileData().m_128451_("essenceInChunk") >= cost) {
						// m_40135_ must accept the recipe and the research must list the result
						// item's registry name; failing either keeps result empty.
						if (resultSlots.m_40135_(level, serverplayer, shapelessRecipe)
								&& research.hasDicoverArkaneRecipe(shapelessRecipe.m_5874_(craftSlots).m_41720_().getRegistryName()))
						{
							result = shapelessRecipe.m_5874_(craftSlots);
						}
					}
				}
			}

			// Checked after shapeless, so on a grid matching both arkane types the shaped output
			// wins.
			Optional<ShapedArkaneCraftingRecipe> shapedOptional = level.m_142572_().m_129894_().m_44015_(ModRecipeTypes.ARKANE_SHAPED_TYPE, craftSlots, level);
			if (shapedOptional.isPresent()) {
				ShapedArkaneCraftingRecipe shapedRecipe = shapedOptional.get();
				PlayerResearches research = ResearchUtil.getPlayerResearches(serverplayer, LogicalSide.SERVER);
				int cost = shapedRecipe.getEssenceCost();
				TileArkaneCraftingTable tableblock = (TileArkaneCraftingTable) menu.level.m_7702_(menu.pos);
				if (tableblock != null) {
					if (tableblock.getTileData().m_128451_("essenceInChunk") >= cost) {
						if (resultSlots.m_40135_(level, serverplayer, shapedRecipe)
								&& research.hasDicoverArkaneRecipe(shapedRecipe.m_5874_(craftSlots).m_41720_().getRegistryName()))
						{
							result = shapedRecipe.m_5874_(craftSlots);
						}
					}
				}
			}

			// No essence or research check applies to vanilla recipes.
			Optional<CraftingRecipe> craftingOptional = level.m_142572_().m_129894_().m_44015_(RecipeType.f_44107_, craftSlots, level);
			if (craftingOptional.isPresent()) {
				CraftingRecipe craftingRecipe = craftingOptional.get();
				if (resultSlots.m_40135_(level, serverplayer, craftingRecipe)) {
					result = craftingRecipe.m_5874_(craftSlots);
				}
			}

			// The chosen stack, possibly empty, is stored, mirrored into menu slot 0 and sent to
			// this player's client.
			resultSlots.m_6836_(0, result);
			menu.m_150404_(0, result);
			serverplayer.f_8906_.m_141995_(new ClientboundContainerSetSlotPacket(menu.f_38840_, menu.m_182425_(), 0, result));
		}
	}

	@SuppressWarnings("resource")
	@Override
	public void m_6199_(Container container) {
		// Called for every change to craftSlots; the player's level decides client or server, and
		// only the server recomputes.
		slotChangedCraftingGrid(this, player.f_19853_, player, craftSlots, resultSlots);
	}

	public void fillCraftSlotsStackedContents(StackedContents stackedContents) {
		// Lets a caller count the grid's items into stackedContents.
		craftSlots.m_5809_(stackedContents);
	}

	public void clearCraftingContent() {
		// Empties both the grid and the result.
		craftSlots.m_6211_();
		resultSlots.m_6211_();
	}

	public boolean recipeMatches(Recipe<? super CraftingContainer> recipe) {
		// Tests the recipe against the current grid in the player's level.
		return recipe.m_5818_(craftSlots, player.f_19853_);
	}

	@Override
	public void m_6877_(Player playerIn) {
		access.m_39292_((level, pos) ->
				m_150411_(playerIn, craftSlots));
		// Grid slot i is mirrored into tableItems at the same index, for all 9 slots.
		for(int i = 0; i < 9; i++){
			tableItems.m_6836_(i, craftSlots.m_8020_(i));
		}
		super.m_6877_(playerIn);
	}

	@Override
	public boolean m_6875_(Player player) {
		// Validity is delegated to tableItems, so the menu stays open only while that container
		// accepts the player.
		return tableItems.m_6542_(player);
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		ItemStack result = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack stack = slot.m_7993_();
			// The untouched copy is returned so the caller can see what moved; stack itself is
			// changed in place by the moves below.
			result = stack.m_41777_();
			// The result (0) and grid (1-9) move to 10-45; taking the result charges the chunk
			// as a normal take does. Inventory slots try the grid first, then main inventory
			// swaps with hotbar. Range ends are exclusive, so 10, 46 covers 10-45.
			if (index >= 10 && index < 46) {
				if (!this.m_38903_(stack, 1, 10, false)) {
					if (index < 37) {
						if (!this.m_38903_(stack, 37, 46, false)) {
							return ItemStack.f_41583_;
						}
					} else {
						if (!this.m_38903_(stack, 10, 37, false)) {
							return ItemStack.f_41583_;
						}
					}
				}
			} else if (!this.m_38903_(stack, 10, 46, false)) {
				return ItemStack.f_41583_;
			}

			if (stack.m_41619_()) {
				slot.m_5852_(ItemStack.f_41583_);
			} else {
				slot.m_6654_();
			}

			// An unchanged count means nothing could be placed, so empty is returned to report no
			// move.
			if (stack.m_41613_() == result.m_41613_()) {
				return ItemStack.f_41583_;
			}

			// For the result slot this charges essence and consumes the ingredients, just like a
			// normal take.
			slot.m_142406_(playerIn, stack);

			if (index == 0) {
				// Only for the result slot, the moved stack is also handed to m_36176_ on the
				// player.
				playerIn.m_36176_(stack, false);
			}
		}

		return result;
	}

	@Override
	public boolean m_5882_(ItemStack stack, Slot slotIn) {
		// Returns false for any slot backed by resultSlots, so the result is never collected
		// together with matching stacks.
		return slotIn.f_40218_ != this.resultSlots && super.m_5882_(stack, slotIn);
	}

	public int getResultSlotIndex() {
		return 0;
	}

	public int getGridWidth() {
		return this.craftSlots.m_39347_();
	}

	public int getGridHeight() {
		return this.craftSlots.m_39346_();
	}

	public int getSize() {
		// One result slot plus nine grid slots.
		return 10;
	}

	public boolean shouldMoveToInventory(int index) {
		// True for all slots except the result.
		return index != this.getResultSlotIndex();
	}
}
