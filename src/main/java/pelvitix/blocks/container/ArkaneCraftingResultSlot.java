/*
 * Handles taking the crafted result: it finds which recipe type matches the grid, in the order
 * shapeless arkane, shaped arkane, vanilla crafting, and consumes ingredients for that first match
 * only. For each grid slot it removes one item, then places that slot's remainder item from the
 * recipe back into the grid, merges it, or gives it to the player. ArkaneCraftingContainer
 * subclasses this slot and charges essence before calling it.
 */
package pelvitix.blocks.container;

import pelvitix.recipes.ModRecipeTypes;
import pelvitix.recipes.ShapedArkaneCraftingRecipe;
import pelvitix.recipes.ShapelessArkaneCraftingRecipe;

import java.util.Optional;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.ResultSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.common.ForgeHooks;

public class ArkaneCraftingResultSlot extends ResultSlot {
	private final CraftingContainer craftSlots;
	private final Player player;

	public ArkaneCraftingResultSlot(Player player, CraftingContainer craftSlots, Container container, int index, int x, int y) {
		super(player, craftSlots, container, index, x, y);
		this.player = player;
		this.craftSlots = craftSlots;
	}

	@Override
	public void m_142406_(Player playerIn, ItemStack stack) {
		// Only the first recipe type that matches the grid consumes from it; a later type is not
		// matched against what is left, so one result never uses two sets of ingredients.
		Optional<ShapelessArkaneCraftingRecipe> shapelessOptional = playerIn
				.f_19853_.m_7465_()
				.m_44015_(ModRecipeTypes.ARKANE_SHAPELESS_TYPE, craftSlots, playerIn.f_19853_);

		if (shapelessOptional.isPresent()) {
			// m_5845_ is given the taken stack before the grid changes.
			this.m_5845_(stack);
			// The crafting player is set only while the remainders are computed and is reset to
			// null right after, so no other crafting sees it.
			ForgeHooks.setCraftingPlayer(playerIn);
			NonNullList<ItemStack> remainders = playerIn.f_19853_.m_7465_().m_44069_(ModRecipeTypes.ARKANE_SHAPELESS_TYPE, this.craftSlots, playerIn.f_19853_);
			ForgeHooks.setCraftingPlayer(null);

			// One remainder per grid slot; each non-empty slot loses exactly one item whatever its
			// count.
			for (int i = 0; i < remainders.size(); ++i) {
				ItemStack ingredient = craftSlots.m_8020_(i);
				ItemStack remainingStack = remainders.get(i);
				if (!ingredient.m_41619_()) {
					craftSlots.m_7407_(i, 1);
					ingredient = craftSlots.m_8020_(i);
				}
				if (!remainingStack.m_41619_()) {
					// A slot emptied by the decrement takes the remainder directly.
					if (ingredient.m_41619_()) {
						craftSlots.m_6836_(i, remainingStack);
					}
					else if (ItemStack.m_41746_(ingredient, remainingStack) && ItemStack.m_41658_(ingredient, remainingStack)) {
						remainingStack.m_41769_(ingredient.m_41613_());
						craftSlots.m_6836_(i, remainingStack);
					}
					else if (!this.player.m_150109_().m_36054_(remainingStack)) {
						this.player.m_36176_(remainingStack, false);
					}
				}
			}
		}

		// Skipped when shapeless matched, because the grid has already been consumed for that
		// recipe.
		Optional<ShapedArkaneCraftingRecipe> shapedOptional = shapelessOptional.isPresent() ? Optional.empty() : playerIn
				.f_19853_.m_7465_()
				.m_44015_(ModRecipeTypes.ARKANE_SHAPED_TYPE, craftSlots, playerIn.f_19853_);

		if (shapedOptional.isPresent()) {
			this.m_5845_(stack);
			ForgeHooks.setCraftingPlayer(playerIn);
			NonNullList<ItemStack> remainders = playerIn.f_19853_.m_7465_().m_44069_(ModRecipeTypes.ARKANE_SHAPED_TYPE, this.craftSlots, playerIn.f_19853_);
			ForgeHooks.setCraftingPlayer(null);

			for (int i = 0; i < remainders.size(); ++i) {
				ItemStack ingredient = craftSlots.m_8020_(i);
				ItemStack remainingStack = remainders.get(i);
				if (!ingredient.m_41619_()) {
					craftSlots.m_7407_(i, 1);
					ingredient = craftSlots.m_8020_(i);
				}
				if (!remainingStack.m_41619_()) {
					if (ingredient.m_41619_()) {
						craftSlots.m_6836_(i, remainingStack);
					}
					else if (ItemStack.m_41746_(ingredient, remainingStack) && ItemStack.m_41658_(ingredient, remainingStack)) {
						remainingStack.m_41769_(ingredient.m_41613_());
						craftSlots.m_6836_(i, remainingStack);
					}
					else if (!this.player.m_150109_().m_36054_(remainingStack)) {
						this.player.m_36176_(remainingStack, false);
					}
				}
			}
		}

		// Vanilla is looked up only when neither arkane type matched.
		Optional<CraftingRecipe> craftingOptional = shapelessOptional.isPresent() || shapedOptional.isPresent() ? Optional.empty() : playerIn
				.f_19853_.m_7465_()
				.m_44015_(RecipeType.f_44107_, craftSlots, playerIn.f_19853_);

		if (craftingOptional.isPresent()) {
			this.m_5845_(stack);
			ForgeHooks.setCraftingPlayer(playerIn);
			NonNullList<ItemStack> remainders = playerIn.f_19853_.m_7465_().m_44069_(RecipeType.f_44107_, this.craftSlots, playerIn.f_19853_);
			ForgeHooks.setCraftingPlayer(null);

			for (int i = 0; i < remainders.size(); ++i) {
				ItemStack ingredient = craftSlots.m_8020_(i);
				ItemStack remainingStack = remainders.get(i);
				if (!ingredient.m_41619_()) {
					craftSlots.m_7407_(i, 1);
					ingredient = craftSlots.m_8020_(i);
				}
				if (!remainingStack.m_41619_()) {
					if (ingredient.m_41619_()) {
						craftSlots.m_6836_(i, remainingStack);
					}
					else if (ItemStack.m_41746_(ingredient, remainingStack) && ItemStack.m_41658_(ingredient, remainingStack)) {
						remainingStack.m_41769_(ingredient.m_41613_());
						craftSlots.m_6836_(i, remainingStack);
					}
					else if (!this.player.m_150109_().m_36054_(remainingStack)) {
						this.player.m_36176_(remainingStack, false);
					}
				}
			}
		}
	}
}
