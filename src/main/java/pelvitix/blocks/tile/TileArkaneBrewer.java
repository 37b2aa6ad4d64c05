/*
 * Runs a timed brewing process over a five-slot inventory. On each tick it gathers the non-empty
 * stacks, asks the recipe manager for an ArkaneBrewerRecipe matching them, and while one matches
 * it sets active and counts proccesTimer down from 200. When the count runs out, the ingredient
 * slots are cleared and slot 0 takes a copy of the recipe result. With no match, the timer returns
 * to 200 and active clears. addItem and the container's insert check route one item at a time into
 * the slots, and two GeckoLib controllers drive the model's animation.
 */
package pelvitix.blocks.tile;

import pelvitix.mod.VanillaPacketDispatcher;
import pelvitix.recipes.ArkaneBrewerRecipe;
import pelvitix.recipes.ModRecipeTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class TileArkaneBrewer extends TileSimpleInventory implements IAnimatable {

	public TileArkaneBrewer(BlockPos wherePos, BlockState withState) {
		super(ModTileEntity.ARKANEBREWER.get(), wherePos, withState);
	}
	
	/**
	 * Counts down one per matching tick and is put back to 200 as soon as no recipe matches.
	 */
	int proccesTimer = 200;
	public boolean active = false;

	public static void tick(Level world, BlockPos pos, BlockState state, TileArkaneBrewer brewer) {
		// Empty slots are dropped, so the recipe sees a compact list without slot positions, and
		// an item in slot 0 counts as an input like the rest.
		List<ItemStack> contents = new ArrayList<ItemStack>();
		for(int i = 0 ; i < brewer.getItemHandler().m_6643_() ; i++) {
			ItemStack stack = brewer.getItemHandler().m_8020_(i);
			if(!stack.m_41619_()) {
				contents.add(stack);
			}
		}
		ItemStack result = brewer.getResultForItem(world, contents, pos);
		// getResultForItem returns this exact shared empty instance when nothing matches, so the
		// reference comparison picks out the no-match case.
		if(result != ItemStack.f_41583_) {
			brewer.active = true;
			// The post-decrement tests the old value, so starting from 200 the output is written
			// on the 201st consecutive matching tick, which leaves the timer at -1.
			if(brewer.proccesTimer-- <=0 ) {
				// Starts at 1 so slots 1 to 4 are emptied, and then slot 0 receives the result in
				// place of whatever it held.
				for(int i = 1 ; i < brewer.getItemHandler().m_6643_() ; i++) {
					brewer.getItemHandler().m_6836_(i, ItemStack.f_41583_);
				}
				brewer.getItemHandler().m_6836_(0, result);
			}
		}else {
			if(brewer.proccesTimer != 200) {
				brewer.proccesTimer = 200;
			}
			if(brewer.active) {
				brewer.active = false;
			}
		}
	}
	
	public ItemStack getResultForItem(Level world, List<ItemStack> stacks, BlockPos pos) {
		Optional<ArkaneBrewerRecipe> matchingRecipe = getMatchingRecipeForInput(world, stacks);
		if(!matchingRecipe.isPresent()) {
			return ItemStack.f_41583_;
		}
		return (matchingRecipe.get().m_8043_().m_41777_());
	}
	
	public static Optional<ArkaneBrewerRecipe> getMatchingRecipeForInput(Level world, List<ItemStack> stacks) {
		RecipeManager recipeManager = world.m_7465_();
		// The container is sized to the number of gathered stacks, so an empty brewer is matched
		// against a zero-slot container.
		SimpleContainer items = new SimpleContainer(stacks.size());
		for(int i = 0 ; i < stacks.size() ; i++) {
			items.m_6836_(i, stacks.get(i));
		}
		return recipeManager.m_44015_(ModRecipeTypes.ARKANE_BREWER_TYPE, items, world);
	}
	
	// Glass bottles go into slot 0, ingredients into slots 1 and up.
	public boolean addItem(@Nullable Player player, ItemStack stack) {
		boolean did = false;
		if(!stack.m_41656_(new ItemStack(Items.f_42590_))) {
			// Uses the first empty slot from 1 upward and moves a single item into it, and if
			// slots 1 to 4 are all full, did stays false and nothing changes.
			for(int i = 1 ; i < this.inventorySize() ; i++) {
				if(getItemHandler().m_8020_(i).m_41619_()) {
					did = true;
					ItemStack stackToAdd = stack.m_41777_();
					stackToAdd.m_41764_(1);
					getItemHandler().m_6836_(i, stackToAdd);
					// When a player is given and m_7500_ returns true, the held stack keeps its
					// count, and otherwise it loses the one item placed.
					if(player != null && player.m_7500_()) {
						break;
					}
					stack.m_41774_(1);
					break;
				}
			}
		}else {
			// An occupied slot 0 rejects the item at once, without sending an update.
			if(!getItemHandler().m_8020_(0).m_41619_()) {
				return false;
			}
			did = true;
			ItemStack stackToAdd = stack.m_41777_();
			stackToAdd.m_41764_(1);
			getItemHandler().m_6836_(0, stackToAdd);
			if(player != null && player.m_7500_()) {
			}else{
				stack.m_41774_(1);
			}
		}
		// Nearby players are sent the tile's state only when a slot actually changed.
		if(did) {
			VanillaPacketDispatcher.dispatchTEToNearbyPlayers(this);
		}
		return did;
	}

	@Override
	protected SimpleContainer createItemHandler() {
		return new SimpleContainer(5) {

			@Override
			public int m_6893_() {
				// Every slot of this container reports 1 here, matching addItem, which places one
				// item per slot.
				return 1;
			}
			
			@Override
			public boolean m_19183_(ItemStack stack) {
				// The bottle item is accepted only while slot 0 is empty, and all other items fall
				// back to the superclass check.
				if(stack.m_41656_(new ItemStack(Items.f_42590_))){
					if(getItemHandler().m_8020_(0).m_41619_()){
						return true;
					}
					return false;
				}
				return super.m_19183_(stack);
			}

		};
	}

	@Override
	public void registerControllers(AnimationData animationData) {
	     // Two controllers run side by side: "animController" returns CONTINUE without setting an
	     // animation, and "idle" sets the "idle" animation on each call.
	     animationData.addAnimationController(new AnimationController<IAnimatable>(this, "animController", 1, this::animationPredicate));
       	 animationData.addAnimationController(new AnimationController<IAnimatable>(this, "idle", 1, this::idleanimationPredicate));
      }
      
      private <E extends IAnimatable>PlayState animationPredicate(AnimationEvent<E> event) {
    	return PlayState.CONTINUE;
      }
      
      private <E extends IAnimatable>PlayState idleanimationPredicate(AnimationEvent<E> event) {
      	event.getController().setAnimation((new AnimationBuilder()).addAnimation("idle"));
      	return  PlayState.CONTINUE;
      }
  
      /**
       * Built during field initialisation with this tile as its owner, and getFactory returns this
       * same instance every time.
       */
      AnimationFactory manager = new AnimationFactory(this);
      @Override
      public AnimationFactory getFactory() {
    	  return manager;
      }
      

}
