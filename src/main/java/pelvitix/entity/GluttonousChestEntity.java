/*
 * A pathfinding mob with a 27-slot container that swallows nearby dropped items, moves in hops and
 * plays an "eat" animation. On the server, the per-tick override scans a small box while the
 * synced EAT_TICKS counter is zero. It merges the first item entity canAddItem accepts into
 * chestinv, throws any leftover toward a random nearby spot and discards the item entity. The
 * counter then drives a second sound and the animation predicate. ChestMoveControl and
 * ChestJumpControl work with the m_8024_ and m_8107_ overrides to turn movement targets into timed
 * hops. The contents are saved as an "Items" list and spilled by the m_6667_ override.
 */
package pelvitix.entity;

import pelvitix.blocks.container.GluttonousChestInventoryContainer;
import pelvitix.mod.ArkaneMagicka;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerListener;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.behavior.BehaviorUtils;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.wrapper.InvWrapper;
import net.minecraftforge.network.NetworkHooks;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class GluttonousChestEntity extends PathfinderMob implements ContainerListener, IAnimatable
{
   
    /**
     * Synced counter set to 15 when an item is eaten and lowered by one per call of the m_8119_
     * override; a positive value keeps "eat" playing, and reaching 4 plays the second sound.
     */
    public static final EntityDataAccessor<Integer> EAT_TICKS = SynchedEntityData.m_135353_(GluttonousChestEntity.class, EntityDataSerializers.f_135028_);
    
    /**
     * Replaced by initChestInventory, which registers this entity as its listener; isInventoryFull
     * and haveItemInInv look only at slots 3 and up.
     */
    public SimpleContainer chestinv;
    /**
     * jumpTicks counts up toward jumpDuration in m_8107_; startJumping sets them to 0 and 10.
     */
    private int jumpTicks;
    private int jumpDuration;
    private boolean wasOnGround;
    /**
     * Counted down in m_8024_; a new hop may start only when it is zero.
     */
    private int jumpDelayTicks;
    
 
    
    /**
     * initChestInventory runs first so chestinv exists, and both controls are installed before
     * setSpeedModifier, which already calls the move control; speed 0 leaves ChestMoveControl's
     * remembered speed at 0.
     */
    public GluttonousChestEntity(EntityType<? extends PathfinderMob> type, Level worldIn) {
       super(type, worldIn);
       this.initChestInventory();
       this.f_21343_ = new GluttonousChestEntity.ChestJumpControl(this);
       this.f_21342_ = new GluttonousChestEntity.ChestMoveControl(this);
       this.setSpeedModifier(0.0D);
    }
    
    /**
     * The cast holds only while the constructor's ChestJumpControl is still in f_21343_; any other
     * type there throws ClassCastException.
     */
    private void enableJumpControl() {
    	((GluttonousChestEntity.ChestJumpControl)this.f_21343_).setCanJump(true);
     }
    
    private void disableJumpControl() {
    	((GluttonousChestEntity.ChestJumpControl)this.f_21343_).setCanJump(false);
    }
    
    /**
     * A move-control value below 2.2 waits 10 ticks between hops, anything else 1; for example 1.0
     * gives 10.
     */
    private void setLandingDelay() {
    	if (this.f_21342_.m_24999_() < 2.2D) {
    		this.jumpDelayTicks = 10;
    	} else {
    		this.jumpDelayTicks = 1;
    	}

    }

     /**
      * Runs once per landing, so canJump stays false until m_8024_ sees a new jump request and
      * re-enables it.
      */
     private void checkLandingDelay() {
    	this.setLandingDelay();
    	this.disableJumpControl();
    }
   
     
     /**
      * Converts the radian result of Mth.m_14136_ on the z and x offsets to degrees and subtracts
      * 90 before setting the rotation.
      */
     private void facePoint(double x, double z) {
        this.m_146922_((float)(Mth.m_14136_(z - this.m_20189_(), x - this.m_20185_()) * (180F / (float)Math.PI)) - 90.0F);
     }
     
     /**
      * Order matters: the delay drops first, a landing (on-ground flag now set but not on the
      * previous call) clears the jump state, and only then can a hop start; wasOnGround is stored
      * last so the next call can detect the transition.
      */
     protected void m_8024_() {
        if (this.jumpDelayTicks > 0) {
           --this.jumpDelayTicks;
        }

        if (this.f_19861_) {
           if (!this.wasOnGround) {
              this.m_6862_(false);
              this.checkLandingDelay();
           }

           GluttonousChestEntity.ChestJumpControl jumpControl = (GluttonousChestEntity.ChestJumpControl)this.f_21343_;
           if (!jumpControl.wantJump()) {
              // A hop starts only when the move control has a target and the landing delay has run
              // out.
              if (this.f_21342_.m_24995_() && this.jumpDelayTicks == 0) {
                 Path path = this.f_21344_.m_26570_();
                 Vec3 target = new Vec3(this.f_21342_.m_25000_(), this.f_21342_.m_25001_(), this.f_21342_.m_25002_());
                 // With no path, or a finished one, the chest faces the move control's own target
                 // instead of the next path node.
                 if (path != null && !path.m_77392_()) {
                    target = path.m_77380_(this);
                 }

                 this.facePoint(target.f_82479_, target.f_82481_);
                 this.startJumping();
              }
           } else if (!jumpControl.canJump()) {
              this.enableJumpControl();
           }
        }

        this.wasOnGround = this.f_19861_;
     
     }
     
     
    /**
     * After startJumping, ten calls bring jumpTicks to 10; the next call resets both counters and
     * calls m_6862_(false). With both at zero nothing changes.
     */
    @Override
    public void m_8107_() {
    	super.m_8107_();
    	if (this.jumpTicks != this.jumpDuration) {
            ++this.jumpTicks;
         } else if (this.jumpDuration != 0) {
            this.jumpTicks = 0;
            this.jumpDuration = 0;
            this.m_6862_(false);
         }
    }   
    
	/**
	 * When the level's f_46443_ flag is set, this returns SUCCESS without opening anything;
	 * otherwise it opens the menu and returns the superclass result.
	 */
	@Override
	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
	      if (this.f_19853_.f_46443_) {
	         return InteractionResult.SUCCESS;
	      }
	       else {
	    	   this.openGUI(player);
	    	   return super.m_6071_(player, hand);
	      }
    }
    
    /**
     * The empty body discards the strength and direction passed in.
     */
    public void m_147240_(double strength, double x, double z) {
    }
    
    
    /**
     * These four overrides return fixed answers and ignore their arguments.
     */
    protected boolean m_8028_() {
 	   return false;
    }
    
    public boolean m_6573_(Player player) {
 	   return false;
    }
    
     public boolean m_6063_() {
 	   return false;
    }
 	
     public boolean m_21532_() {
    	return true;
    }
    
    /**
     * The superclass runs first, then every slot is spilled at the entity's position.
     */
    @Override
    public void m_6667_(DamageSource cause)
    { 
        super.m_6667_(cause);
        dropInventoryItems(f_19853_, m_20182_(), chestinv);
    }
    
    /**
     * spawnItemStack splits each slot's stack until it is empty, so the slots end up cleared.
     */
    private void dropInventoryItems(Level level, Vec3 pos, SimpleContainer chest)
    {       
            for (int i = 0; i < chest.m_6643_(); ++i)
            {
            	spawnItemStack(level, pos.f_82479_, pos.f_82480_, pos.f_82481_, chest.m_8020_(i)); //custom method which spawns the stack
            }
    }
    
    /**
     * All pieces share one spawn point: the floor of each coordinate plus a random offset that
     * keeps the entity inside that block cell (x and z fall within [halfWidth, 1 - halfWidth)).
     * Each pass splits off 10 to 30 items, so 64 items might go out as 20, 30 and 14. An empty
     * stack spawns nothing.
     */
    public static void spawnItemStack(Level worldIn, double x, double y, double z, ItemStack stack) {
           Random random = new Random();
           double itemWidth = EntityType.f_20461_.m_20678_();
           double spread = 1.0D - itemWidth;
           double halfWidth = itemWidth / 2.0D;
           double spawnX = Math.floor(x) + random.nextDouble() * spread + halfWidth;
           double spawnY = Math.floor(y) + random.nextDouble() * spread;
           double spawnZ = Math.floor(z) + random.nextDouble() * spread + halfWidth;
 
           while(!stack.m_41619_()) {
              ItemEntity itemEntity = new ItemEntity(worldIn, spawnX, spawnY, spawnZ, stack.m_41620_(random.nextInt(21) + 10));
              // Small Gaussian velocity on each axis, with an extra 0.2 upward.
              itemEntity.m_6001_(random.nextGaussian() * 0.05F, random.nextGaussian() * 0.05F + 0.2F, random.nextGaussian() * 0.05F);
              worldIn.m_7967_(itemEntity);
           }
        }
     
    /**
     * Returns true only if none of slots 3 to 26 is empty; slots 0 to 2 are not checked.
     */
    public boolean isInventoryFull(GluttonousChestEntity chest) {
    	boolean full = true;
    for (int i = 3; i < chestinv.m_6643_(); ++i) {
        if (chestinv.m_8020_(i).m_41619_()) {
            full = false;
            break;
        }
    }
    return full;
    }
    
    /**
     * Counts stop at the first point where they reach count. With 10 and 20 of the item and count
     * 25, the second slot brings the total to 30 and returns true. If no slot matches, even count
     * 0 gives false.
     */
    public boolean haveItemInInv(GluttonousChestEntity chest, ItemStack item, int count) {
    	boolean found = false;
    	int totalcount = 0;
    	
    for (int i = 3; i < chestinv.m_6643_(); ++i) {
        if (chestinv.m_8020_(i).m_150930_(item.m_41720_())) {
        	totalcount += chestinv.m_8020_(i).m_41613_();
        	if (totalcount >= count) {
            found = true;
            break;
        	}
        }
    }
    return found;
    }
    
    private boolean canAddItem(GluttonousChestEntity chest, ItemStack stack) {
   	 boolean canAdd = false;
    	   for(int j = 0; j < chest.chestinv.m_6643_(); ++j) {
    	      // Parsed as empty-slot OR (same item and tags AND room for the whole incoming count
    	      // in this one slot). A slot at 60/64 does not accept 5 items here, even though
    	      // addItem could spread them.
    	      if (chest.chestinv.m_8020_(j).m_150930_(ItemStack.f_41583_.m_41720_()) || ItemStack.m_150942_(chest.chestinv.m_8020_(j), stack) && chest.chestinv.m_8020_(j).m_41613_() < chest.chestinv.m_8020_(j).m_41741_() && chest.chestinv.m_8020_(j).m_41613_()+stack.m_41613_() <= chest.chestinv.m_8020_(j).m_41741_()) {
    	    	 canAdd = true;
    	    	 break;
    	      }
    	   }
    	   return canAdd;
    	}
    
    /**
     * Anything addItem could not place is thrown toward a random nearby position.
     */
    private static void putInInventory(GluttonousChestEntity chest, ItemStack stack, ItemEntity ent) {
         ItemStack leftover = chest.addToInventory(stack);
         if (!leftover.m_41619_()) {
            throwItemsTowardRandomPos(chest, Collections.singletonList(leftover));
         }

     }
    
    protected ItemStack addToInventory(ItemStack stack) {
        return this.addItem(stack);
     }
    
    /**
     * Works on a copy, so the caller's stack keeps its count. Given 40 items and a matching slot
     * at 50/64, 14 top that slot up and the other 26 go into the first empty slot, so the empty
     * stack is returned.
     */
    public ItemStack addItem(ItemStack stack) {
    	ItemStack remainder = stack.m_41777_();
        this.moveItemToOccupiedSlotsWithSameType(remainder);
        if (remainder.m_41619_()) {
           return ItemStack.f_41583_;
        } else {
           this.moveItemToEmptySlots(remainder);
           return remainder.m_41619_() ? ItemStack.f_41583_ : remainder;
        }
     }
    
    /**
     * Places the whole remainder in the first empty slot and zeroes it; with no empty slot it
     * stays unchanged and is returned as leftover.
     */
    private void moveItemToEmptySlots(ItemStack stack) {
        for(int i = 0; i < this.chestinv.m_6643_(); ++i) {
           ItemStack slotStack = this.chestinv.m_8020_(i);
           if (slotStack.m_41619_()) {
              this.chestinv.m_6836_(i, stack.m_41777_());
              stack.m_41764_(0);
              return;
           }
        }

     }

     /**
      * m_150942_ matches item and tags; the scan stops as soon as the source is used up.
      */
     private void moveItemToOccupiedSlotsWithSameType(ItemStack stack) {
        for(int i = 0; i < this.chestinv.m_6643_(); ++i) {
           ItemStack slotStack = this.chestinv.m_8020_(i);
           if (ItemStack.m_150942_(slotStack, stack)) {
              this.moveItemsBetweenStacks(stack, slotStack);
              if (stack.m_41619_()) {
                 return;
              }
           }
        }
     }
    
     private void moveItemsBetweenStacks(ItemStack source, ItemStack target) {
        // The cap is the smaller of the container's and the item's maximum stack size. If the
        // target already exceeds it, moved is not positive and nothing changes.
        int limit = Math.min(this.chestinv.m_6893_(), target.m_41741_());
        int moved = Math.min(source.m_41613_(), limit - target.m_41613_());
        if (moved > 0) {
           target.m_41769_(moved);
           source.m_41774_(moved);
           this.chestinv.m_6596_();
        }

     }
     
     private static void throwItemsTowardRandomPos(GluttonousChestEntity chest, List<ItemStack> items) {
        throwItemsTowardPos(chest, items, getRandomNearbyPos(chest));
     }

     /**
      * An empty list does nothing; otherwise the chest swings its off hand and throws each stack
      * at a point one block above pos.
      */
     private static void throwItemsTowardPos(GluttonousChestEntity chest, List<ItemStack> items, Vec3 pos) {
        if (!items.isEmpty()) {
           chest.m_6674_(InteractionHand.OFF_HAND);
           Iterator<ItemStack> iterator = items.iterator();

           while(iterator.hasNext()) {
              ItemStack stack = iterator.next();
              BehaviorUtils.m_22613_(chest, stack, pos.m_82520_(0.0D, 1.0D, 0.0D));
           }
        }

     }
     
     private static Vec3 getRandomNearbyPos(GluttonousChestEntity chest) {
         // Falls back to the chest's own position when LandRandomPos finds no spot within ranges 4
         // and 2.
         Vec3 pos = LandRandomPos.m_148488_(chest, 4, 2);
         return pos == null ? chest.m_20182_() : pos;
      }
  
    
    protected int getInventorySize() {
        return 27;
    }
    /**
     * Rebuilt on each initChestInventory call so the lazy InvWrapper always wraps the current
     * chestinv.
     */
    private net.minecraftforge.common.util.LazyOptional<?> itemHandler = null;
    
    /**
     * In the constructor chestinv is null, so a plain empty container results. On later calls the
     * listener moves from the old container to the new one, and copies of the old stacks are
     * carried over up to the smaller size.
     */
    protected void initChestInventory()
    {
    
    	SimpleContainer oldInventory = this.chestinv;
        this.chestinv = new SimpleContainer(this.getInventorySize());
        
        
        if (oldInventory != null)
        {
        	oldInventory.m_19181_(this);
            int size = Math.min(oldInventory.m_6643_(), this.chestinv.m_6643_());

            for (int j = 0; j < size; ++j)
            {
                ItemStack stack = oldInventory.m_8020_(j);

                if (!stack.m_41619_())
                {
                	this.chestinv.m_6836_(j, stack.m_41777_());
                }
            }
        }
        
        this.chestinv.m_19164_(this);
        itemHandler = net.minecraftforge.common.util.LazyOptional.of(() -> new InvWrapper(this.chestinv));
        
    }
    
    /**
     * FloatGoal has priority 0, and TemptGoal (speed 1.0, ingredient Items.f_42619_) has priority
     * 1.
     */
    protected void m_8099_() {
    	this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new TemptGoal(this, 1.0D, Ingredient.m_43929_(Items.f_42619_), false));
    }

	@Override
	public double m_21133_(Attribute attribute) {
		return super.m_21133_(attribute);
	}
	
	/**
	 * Returns false without calling the superclass, whatever the arguments.
	 */
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source)
	{
		return false;
	}
	
	@Override
	protected void m_8097_()
	{
		super.m_8097_();
		// EAT_TICKS must be registered here with 0; getEatTicks and setEatTicks read and write
		// this entry.
		this.f_19804_.m_135372_(EAT_TICKS, 0);
	}
	
	public int getEatTicks() {
		return this.f_19804_.m_135370_(EAT_TICKS);
	}
	
	public void setEatTicks(int eatTicks) {
		this.f_19804_.m_135381_(EAT_TICKS, eatTicks);
	}
	
	/**
	 * Only non-empty slots are written, each tagged with its index as a byte under "Slot".
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
	      super.m_7380_(compound);
	      ListTag items = new ListTag();

	      for(int i = 0; i < this.chestinv.m_6643_(); ++i) {
	         ItemStack stack = this.chestinv.m_8020_(i);
	         if (!stack.m_41619_()) {
	            CompoundTag itemTag = new CompoundTag();
	            itemTag.m_128344_("Slot", (byte)i);
	            stack.m_41739_(itemTag);
	            items.add(itemTag);
	         }
	      }

	      compound.m_128365_("Items", items);
	   }
	
	@Override
	public void m_7378_(CompoundTag compound) {
	      super.m_7378_(compound);
	      // Only compound entries are read; entries of any other type are skipped.
	      ListTag items = compound.m_128437_("Items", Tag.f_178203_);
	      // Rebuilding carries the current stacks over, so slots missing from the saved list keep
	      // what they held before loading.
	      this.initChestInventory();
	      
	      for(int i = 0; i < items.size(); ++i) {
	         CompoundTag itemTag = items.m_128728_(i);
	         // Masking turns the signed byte into 0 to 255; indices beyond the container are
	         // skipped.
	         int slot = itemTag.m_128445_("Slot") & 255;
	         if (slot >= 0 && slot < this.chestinv.m_6643_()) {
	            this.chestinv.m_6836_(slot, ItemStack.m_41712_(itemTag));
	         }
	      }
	   }

	@Override
	public void registerControllers(AnimationData data) {
        // The controller uses transition length 1 and asks animationPredicate each time.
        data.addAnimationController(new AnimationController(this, "eatController", 1,
                this::animationPredicate));
	}

	/**
	 * Base values for four attributes on top of Mob.m_21552_().
	 */
	public static AttributeSupplier.Builder registerAttributes() {
	    return Mob.m_21552_()
	        .m_22268_(Attributes.f_22276_, 20.0D)
	    .m_22268_(Attributes.f_22279_, 0.3D)
	    .m_22268_(Attributes.f_22281_, 0.0D)
	    .m_22268_(Attributes.f_22277_, 35.0D);
	}

	
    /**
     * Because EAT_TICKS is synced, both sides see the same value and play "eat" for the same
     * ticks.
     */
    private <E extends IAnimatable> PlayState animationPredicate(AnimationEvent<E> event) {
    	if (this.getEatTicks() > 0  ) {
    		event.getController().setAnimation(new AnimationBuilder().addAnimation("eat"));
    		return PlayState.CONTINUE;
    	}else {
    	return PlayState.STOP;
    	}
    	}	
	
	AnimationFactory manager = new AnimationFactory(this);
	
	@Override
	public AnimationFactory getFactory() {
		return manager;
	}
	
	
	/**
	 * Eating sets 15. The next call lowers it to 14, the eleventh call reaches 4 and plays the
	 * sound, and the fifteenth reaches 0 and scans again in that same call.
	 */
	@Override
	public void m_8119_() {

		if (this.getEatTicks() > 0) {
			this.setEatTicks(this.getEatTicks() -1);
		}
		      
		if (this.getEatTicks() == 4) {
			this.f_19853_.m_5594_(null, this.m_20097_().m_7494_(), SoundEvents.f_11747_, SoundSource.NEUTRAL, 0.4f, 0.5f);
		}	
		
		if (!this.f_19853_.f_46443_ && !this.m_21224_() && this.getEatTicks() == 0){
			
	    	// The corners are block positions 2 away on each axis, so the box snaps to whole-block
	    	// coordinates.
	    	List<ItemEntity> items = this.f_19853_.m_45976_(ItemEntity.class, new AABB(new BlockPos(this.m_20185_()+2, this.m_20186_()+2, this.m_20189_()+2), new BlockPos(this.m_20185_()-2, this.m_20186_()-2, this.m_20189_()-2)));
	    	
	    	if(!items.isEmpty())
	    	{
	    		for(int i = 0; i < items.size(); i++) {
	    				// canAddItem receives a copy, so the check cannot change the item entity's
	    				// stack.
	    				if (this.canAddItem(this, items.get(i).m_32055_().m_41777_())) {
		    				this.setEatTicks(15);
			    			this.f_19853_.m_5594_(null, this.m_20097_().m_7494_(), SoundEvents.f_11749_, SoundSource.NEUTRAL, 0.4f, 0.5f);
		    				// addItem copies the stack, so the count passed to m_7938_ on the next
		    				// line is still the full original count.
		    				putInInventory(this, items.get(i).m_32055_(), items.get(i));
		    				this.m_7938_(items.get(i), items.get(i).m_32055_().m_41613_());
		    				items.get(i).m_146870_();
			    			// Clearing the list ends the loop, so at most one item entity is eaten
			    			// per scan.
			    			items.clear();
	    				}
	    		}	
	    	}
		}
		super.m_8119_();
	}
	
	/**
	 * chestinv calls this on each change because initChestInventory registered the entity; the
	 * body is empty.
	 */
	@Override 
	public void m_5757_(Container container)
    {
	
    }
	
	/**
	 * The menu is opened only when f_46443_ is unset, which is where the ServerPlayer cast is
	 * made; setRefGChest runs in both cases.
	 */
	public void openGUI(Player playerEntity) {	
	      if (!this.f_19853_.f_46443_) {
	         NetworkHooks.openGui((ServerPlayer)playerEntity, new MenuProvider() {
	            public AbstractContainerMenu m_7208_(int windowId, Inventory playerInventory, Player player) {
	               return new GluttonousChestInventoryContainer(windowId, GluttonousChestEntity.this.chestinv, playerInventory, GluttonousChestEntity.this);
	            }

	            public Component m_5446_() {
	               return new TranslatableComponent(GluttonousChestEntity.this.translatableName());
	            }
	         });
	      }
	      ArkaneMagicka.getProxy().setRefGChest(this);
	   }
	
    /**
     * Returns an empty key unless overridden, and openGUI uses it as the menu title.
     */
    public String translatableName() {
    	return "";
    }
    
    /**
     * The 10-tick duration is counted down in m_8107_, which then calls m_6862_(false).
     */
    public void startJumping() {
		this.m_6862_(true);
		this.jumpDuration = 10;
		this.jumpTicks = 0;
	}
    
    /**
     * Sets the navigation speed, then re-sends the move control's current target with the new
     * speed.
     */
    public void setSpeedModifier(double speed) {
        this.m_21573_().m_26517_(speed);
        this.f_21342_.m_6849_(this.f_21342_.m_25000_(), this.f_21342_.m_25001_(), this.f_21342_.m_25002_(), speed);
     }
    
    /**
     * wantJump exposes the inherited request flag, and canJump is an extra flag the entity toggles
     * around landings.
     */
    public static class ChestJumpControl extends JumpControl {
         private final GluttonousChestEntity gchest;
         private boolean canJump;
         
         public ChestJumpControl(GluttonousChestEntity chest) {
            super(chest);
            this.gchest = chest;
         }
         
         public boolean wantJump() {
            return this.f_24897_;
         }

         public boolean canJump() {
            return this.canJump;
         }

         public void setCanJump(boolean canJump) {
            this.canJump = canJump;
         }
         
         /**
          * Turns each pending request into exactly one startJumping call and clears it.
          */
         public void m_8124_() {
            if (this.f_24897_) {
                  this.gchest.startJumping();
                  this.f_24897_ = false;
            }
         }
      }
    
    /**
     * Keeps the last positive speed, so hops resume at that speed after being held at zero.
     */
    static class ChestMoveControl extends MoveControl {
        private final GluttonousChestEntity gchest;
        private double nextJumpSpeed;

        public ChestMoveControl(GluttonousChestEntity chest) {
           super(chest);
           this.gchest = chest;
        }

        @Override
        public void m_8126_() {
           // While on the ground, with f_20899_ unset and no jump requested, the speed is held at
           // zero so the chest stands still between hops; otherwise a pending target restores the
           // remembered speed.
           if (this.gchest.f_19861_ && !this.gchest.f_20899_ && !((GluttonousChestEntity.ChestJumpControl)this.gchest.f_21343_).wantJump()) {
        	   this.gchest.setSpeedModifier(0.0D);
           } else if (this.m_24995_()) {
        	   this.gchest.setSpeedModifier(this.nextJumpSpeed);
           }

           super.m_8126_();
        }

        @Override
        public void m_6849_(double x, double y, double z, double speed) {
           // When m_20069_ reports true, any requested speed is replaced by 1.5.
           if (this.gchest.m_20069_()) {
              speed = 1.5D;
           }

           super.m_6849_(x, y, z, speed);
           // The zero speeds from setSpeedModifier are not remembered, so nextJumpSpeed survives
           // them.
           if (speed > 0.0D) {
              this.nextJumpSpeed = speed;
           }
        }
     }
}
