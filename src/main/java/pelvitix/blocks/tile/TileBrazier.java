/*
 * Runs a one-slot brazier block entity that cooks whatever sits in its slot. Each tick, tick asks
 * getResultForItem for a smelting result, falling back to a blasting result. While a result
 * exists, it counts timer down from 80, then removes one input item and passes the result to
 * Containers.m_18992_ just above the block. The active flag set by that countdown gates the flame
 * and spark particles at the start of the next tick. Container and WorldlyContainer slot calls are
 * forwarded to the SimpleContainer from createItemHandler. Forge item capabilities are served by
 * SidedInvWrapper handlers built for the UP and NORTH sides.
 */
package pelvitix.blocks.tile;

import pelvitix.mod.ColorUtil;
import pelvitix.particles.ModParticles;
import pelvitix.particles.Particles;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.Containers;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.BlastingRecipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class TileBrazier extends TileSimpleInventory implements IAnimatable, WorldlyContainer {
	
	/**
	 * Set while the slot has a recipe result and the countdown is running. It is read at the top
	 * of tick before the countdown runs, so particles follow the cook state one tick late.
	 */
	private boolean active = false;
	private SmeltingRecipe currentRecipe = null;
	/**
	 * Ticks left before one item is converted. 80 is the reset value after each conversion and
	 * whenever the slot cannot be cooked.
	 */
	private int timer = 80;
	
	public TileBrazier(BlockPos blockPos, BlockState blockState) {
		super(ModTileEntity.BRAZIER.get(), blockPos, blockState);

	}

	
	
	
	/**
	 * Static ticker that receives the tile explicitly. No side check is made here, so particle
	 * spawning and item conversion both run on whatever side this is ticked.
	 */
	public static void tick(Level world,BlockPos pos,BlockState state,TileBrazier tile) {
		if (tile.active) {
			// The flame's end colour keeps the start red, halves green and multiplies blue by 1.5.
			// The spark below instead starts with green times 1.5 and blue times 2 and ends on the
			// plain channels.
			int color = ColorUtil.packColor(255, 117, 26, 182);
			Particles.create(ModParticles.FLAME_PARTICLE)
			    .setAlpha(0.5F, 0F)
			    .setScale(0.3125F, 0.125F)
			    .setLifetime(20)
			    .randomOffset(0.25, 0.125)
			    .randomVelocity(0.0062500000931322575, 0.01875000074505806)
			    .addVelocity(0, 0.0062500000931322575, 0)
			    .setColor(ColorUtil.getRed(color) / 255f, ColorUtil.getGreen(color) / 255f, ColorUtil.getBlue(color) / 255f, ColorUtil.getRed(color) / 255f, ColorUtil.getGreen(color) / 255f * 0.5f, ColorUtil.getBlue(color) / 255f * 1.5f)
			    .spawn(world, pos.m_123341_()+0.5F, pos.m_123342_()+1F, pos.m_123343_()+0.5F);
			// nextInt(40) == 0 gives a 1 in 40 chance per active tick of adding a spark with
			// gravity and spin.
			if (world.f_46441_.nextInt(40) == 0)
				Particles.create(ModParticles.SPARK_PARTICLE)
				    .setAlpha(1F, 0F)
				    .setScale(0.0625F, 0F)
				    .setLifetime(40)
				    .randomOffset(0.0625, 0)
				    .randomVelocity(0.125, 0)
				    .addVelocity(0, 0.125, 0)
				    .setColor(ColorUtil.getRed(color) / 255f, ColorUtil.getGreen(color) / 255f * 1.5f, ColorUtil.getBlue(color) / 255f * 2f, ColorUtil.getRed(color) / 255f, ColorUtil.getGreen(color) / 255f, ColorUtil.getBlue(color) / 255f)
				    .enableGravity()
				    .setSpin(0.4F)
				    .spawn(world, pos.m_123341_()+0.5F, pos.m_123342_()+0.8, pos.m_123343_()+0.5F);
			
				}
		// The recipe lookup runs only when the slot-0 stack passes this check. Otherwise the final
		// else clears active and resets timer.
		if(!tile.getItemHandler().m_8020_(0).m_41619_()) {
			// The lookup and the doubling roll below are redone every tick, so only the roll made
			// on the converting tick affects what is dropped.
			ItemStack result = tile.getResultForItem(world, tile.getItemHandler());
			// one in four chance to double the output
			if (world.f_46441_.nextInt(4) == 0) {
				result.m_41764_(result.m_41613_() * 2);
			}
			// Reference comparison against the sentinel that getResultForItem returns when neither
			// recipe type matches.
			if (result != ItemStack.f_41583_) {
				tile.active = true;
				// Starting from 80, ticks 1 to 80 bring timer to 0 and tick 81 converts, so each
				// item takes 81 ticks of a cookable slot.
				if(tile.timer > 0)
					tile.timer--;
				else if(tile.timer == 0) {
					// Exactly one input item is consumed per conversion however many the slot
					// holds. timer and active are then reset for the next item.
					tile.getItemHandler().m_7407_(0, 1);
					Containers.m_18992_(world, pos.m_123341_()+0.5F, pos.m_123342_()+0.8, pos.m_123343_()+0.5F, result);
					tile.timer = 80;
					tile.active = false;
				}
			}
			else {
				// The slot holds something with no smelting or blasting recipe, so the brazier
				// stays idle and the countdown restarts.
				tile.active = false;
				tile.timer = 80;
			}		
		}
		else {
			tile.active = false;
			tile.timer = 80;
		}
	}
	
	/**
	 * Smelting is tried first and blasting only when smelting finds nothing, so an input matching
	 * both gets the smelting output. ItemStack.f_41583_ is returned when neither matches.
	 */
	public ItemStack getResultForItem(Level world, Container container) {
        Optional<SmeltingRecipe> matchingRecipe = getMatchingRecipeForInput(world, container);
        if (!matchingRecipe.isPresent()) {
        	Optional<BlastingRecipe> matchingBlastingRecipe = getMatchingBlastingRecipeForInput(world, container);
        	if(!matchingBlastingRecipe.isPresent())
        		return ItemStack.f_41583_;
            return matchingBlastingRecipe.get().m_8043_().m_41777_();
        }
        return matchingRecipe.get().m_8043_().m_41777_();
    }
	 /**
	  * Queries the level's m_7465_ manager for a recipe of type f_44108_ matching the container.
	  * The Optional is empty when none matches.
	  */
	 public static Optional<SmeltingRecipe> getMatchingRecipeForInput(Level world, Container container) {
	        return world.m_7465_().m_44015_(RecipeType.f_44108_, container, world);
	 }
	 public static Optional<BlastingRecipe> getMatchingBlastingRecipeForInput(Level world, Container container) {
	        return world.m_7465_().m_44015_(RecipeType.f_44109_, container, world);
	 }

	   
	   /**
	    * Registers one controller named idle with transition length 1. Its predicate returns STOP
	    * on every call, so it never plays an animation.
	    */
	   @Override
		public void registerControllers(AnimationData animationData) {
			animationData.addAnimationController(new AnimationController<TileBrazier>(this, "idle", 1, this::idleanimationPredicate));
		}

		private PlayState idleanimationPredicate(AnimationEvent<TileBrazier> event) {
			return PlayState.STOP;
		}

		/**
		 * Created once per tile and returned by getFactory.
		 */
		AnimationFactory manager = new AnimationFactory(this);

		@Override
		public AnimationFactory getFactory() {
			return manager;
		}

		@Override
		public int m_6643_() {
			return getItemHandler().m_6643_();
		}

		/**
		 * Returns false at the first slot whose stack fails the check in the loop, and true only
		 * when every slot passes.
		 */
		@Override
		public boolean m_7983_() {
			getItemHandler().m_7983_();
			for(int i = 0; i < m_6643_(); i++) {
				if(!getItemHandler().m_8020_(i).m_41619_()) return false;
			}
			return true;
		}

		@Override
		public ItemStack m_8020_(int slot) {
			return getItemHandler().m_8020_(slot);
		}

		@Override
		public ItemStack m_7407_(int index, int count) {
			return getItemHandler().m_7407_(index, count);
		}

		@Override
		public ItemStack m_8016_(int index) {
			return getItemHandler().m_8016_(index);
		}

		/**
		 * Stores stack.m_41777_() in the slot and syncs. m_6596_ runs only for slot 0, and only
		 * when sameItem, computed against the stack there before the replacement, is false.
		 */
		@Override
		public void m_6836_(int slot, ItemStack stack) {
			ItemStack current = getItemHandler().m_8020_(slot);
	        // An empty incoming stack makes sameItem false, so clearing slot 0 always reaches
	        // m_6596_.
	        boolean sameItem = !stack.m_41619_() && stack.m_41656_(current) && ItemStack.m_41658_(stack, current);
			getItemHandler().m_6836_(slot, stack.m_41777_());
			sync();


			if (stack.m_41613_() > m_6893_()) {
				stack.m_41764_(m_6893_());
			}
			if(slot == 0 && !sameItem) {
				m_6596_();
			}
			
		}
		/**
		 * An empty slot takes all of item. A slot at its m_41741_ limit, or holding a different
		 * item, refuses. The same item merges up to the limit, and the overflow is left in item.
		 * Example with a limit of 64: 50 held plus 20 offered stores 64 and leaves 6 in item,
		 * while 10 plus 20 stores 30 and leaves 0.
		 */
		public boolean addItem(int slot, ItemStack item) {
			ItemStack current = getItemHandler().m_8020_(slot);
	        boolean sameItem = item.m_41656_(current) && ItemStack.m_41658_(item, current);
			if (!current.m_41619_()) {
				if (current.m_41613_() == current.m_41741_()) return false;
		        if (sameItem && current.m_41613_() + item.m_41613_() <= current.m_41741_()) {
		        	item.m_41764_(current.m_41613_() + item.m_41613_());
		        	getItemHandler().m_6836_(slot, item.m_41777_());
		        	item.m_41764_(0);
		        	m_6596_();
		        	return true;
		        }
		        else if (sameItem && current.m_41613_() + item.m_41613_() > current.m_41741_()) {
		        	int total = (current.m_41613_() + item.m_41613_());
		        	item.m_41764_(current.m_41741_());
		        	getItemHandler().m_6836_(slot, item.m_41777_());
		        	item.m_41764_(total - item.m_41613_());
		        	m_6596_();
		        	return true;
		        }
		        else
		        	return false;
			}
			getItemHandler().m_6836_(slot, item.m_41777_());
        	item.m_41764_(0);
			return true;
		}

		/**
		 * Usable only while the level still maps this position to this same tile and m_20275_ to
		 * the block centre is at most 64.0.
		 */
		@Override
		public boolean m_6542_(Player player) {
	        if (this.f_58857_.m_7702_(this.f_58858_) != this) {
	            return false;
	        } else {
	            return player.m_20275_(this.f_58858_.m_123341_() + 0.5D, this.f_58858_.m_123342_() + 0.5D, this.f_58858_.m_123343_() + 0.5D) <= 64.0D;
	        }
		}

		/**
		 * Any stack is accepted at any index. m_7155_ defers to this, so sided insertion is
		 * unrestricted as well.
		 */
		@Override
		public boolean m_7013_(int index, ItemStack stack) {
			return true;
		}

		@Override
		public void m_6211_() {
			getItemHandler().m_6211_();
		}

		/**
		 * Every side except DOWN exposes slot 0, and DOWN gets null.
		 */
		@Override
		public int[] m_7071_(Direction side) {
			if (side != Direction.DOWN)
				return new int[] {0};
			return null;
		}

		@Override
		public boolean m_7155_(int index, ItemStack itemStackIn, @Nullable Direction direction) {
		  return this.m_7013_(index, itemStackIn);
		}

		/**
		 * Extraction through the sided interface is refused for every slot and side.
		 */
		@Override
		public boolean m_7157_(int index, ItemStack stack, Direction direction) {
		  return false;
		}
		/**
		 * Index 0 wraps the UP side and index 1 the NORTH side. getCapability gives index 0 to the
		 * top face and index 1 to every other non-null face, DOWN included.
		 */
		LazyOptional<? extends IItemHandler>[] handlers =
		        SidedInvWrapper.create(this, Direction.UP, Direction.NORTH);
		
	    @Override
	    public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
	        // Once f_58859_ is set, no wrapper is handed out. A null facing and any other
	        // capability fall through to the superclass.
	        if (!this.f_58859_ && facing != null && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
	            if (facing == Direction.UP) {
	                return handlers[0].cast();
	            }
	            else {
	                return handlers[1].cast();
	            }
	        }
	        return super.getCapability(capability, facing);
	    }

	    /**
	     * The wrappers are invalidated along with the superclass caps. After that, reviveCaps must
	     * build a fresh array, because these LazyOptionals are not reused.
	     */
	    @Override
	    public void invalidateCaps() {
	        super.invalidateCaps();
	        for (int x = 0; x < handlers.length; x++)
	            handlers[x].invalidate();
	    }

	    @Override
	    public void reviveCaps() {
	        super.reviveCaps();
	        this.handlers = SidedInvWrapper.create(this, Direction.UP, Direction.NORTH);
	    }

	    /**
	     * Single-slot backing store for every slot method above. tick reads only slot 0.
	     */
	    @Override
	    protected SimpleContainer createItemHandler() {
	        return new SimpleContainer(1);
	    }


}
