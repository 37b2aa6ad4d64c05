/*
 * Drives a two-phase boss whose behaviour is coordinated through five integers in synced entity
 * data: countdowns for the ground hit, crystal summoning and phase change, plus the current phase
 * and an action state. The entity tick counts these countdowns down. Goals read the same values to
 * decide when they may start and to time their effects, such as firing waves at a given count or
 * spawning crystals when the summon countdown reaches 10. In phase 1 the boss is held on a core
 * block found beneath it while it summons healing or ray crystals around it, and running out of
 * health there refills it and switches to phase 2 instead of dying. Phase 2 adds ground-hit waves
 * and a diagonal ring of ray crystals, and only then can the boss die, while the animation
 * predicate picks its clip from the same synced values.
 */
package pelvitix.entity;

import pelvitix.blocks.ModBlocks;
import pelvitix.mod.ColorUtil;
import pelvitix.particles.ModParticles;
import pelvitix.particles.Particles;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class SkeletonBossEntity extends Monster implements IAnimatable {

	
	/**
	 * Ticks left in the ground hit; start sets it to 35, the entity tick lowers it by one each
	 * tick down to 0, and the waves are fired when it reads 9.
	 */
	public static final EntityDataAccessor<Integer> HIT_GROUND_TICKS = SynchedEntityData.m_135353_(SkeletonBossEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Crystal summon countdown, where -1 means no summon is running; goals set it to 40 and
	 * crystals spawn at 10, then it stops at 0 in phase 1 but runs on to -1 in phase 2.
	 */
	public static final EntityDataAccessor<Integer> SUMMON_CRYSTAL_TICKS = SynchedEntityData.m_135353_(SkeletonBossEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Phase change countdown, set to 120 when phase 1 health runs out; at 8 the core layer is
	 * cleared and invulnerability ends, and while it is above 0 the boss does not chase and the
	 * phase 2 attacks cannot start.
	 */
	public static final EntityDataAccessor<Integer> CHANGE_PHASE_TICKS = SynchedEntityData.m_135353_(SkeletonBossEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Current phase, 1 or 2; it starts at 1 and is saved with the entity.
	 */
	public static final EntityDataAccessor<Integer> PHASE = SynchedEntityData.m_135353_(SkeletonBossEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Each goal starts only while this is 0 and puts it back to 0 when it stops, which keeps the
	 * boss's actions from overlapping.
	 */
	public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(SkeletonBossEntity.class, EntityDataSerializers.f_135028_);
	//0 = idle
	//1 = healing
	//2= summon ray crystal
	//3= groundhit
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.WHITE, BossEvent.BossBarOverlay.PROGRESS);

	
	
	/**
	 * Healing crystals within 32 blocks of the bounding box, rebuilt every AI step; it sets the
	 * heal amount and blocks the ray crystal goal while it has entries.
	 */
	@Nullable
	public List<MethorCrystalEntity> nearbyCrystals = new ArrayList<>();
	/**
	 * Ray crystals within 32 blocks, rebuilt every AI step; the ray goals end once it empties, and
	 * no crystal goal starts while it has entries.
	 */
	@Nullable
	public List<MethorRayCrystalEntity> nearbyRayCrystals = new ArrayList<>();
	
  /**
   * A pathfinding malus of -1 makes the navigator treat fire and damaging fire blocks as
   * impassable.
   */
  public SkeletonBossEntity(EntityType<? extends Monster> type, Level worldIn) {
	    super(type, worldIn);
	    this.m_21441_(BlockPathTypes.DANGER_FIRE, -1.0F);
	    this.m_21441_(BlockPathTypes.DAMAGE_FIRE, -1.0F);
  }

	// Intentionally empty: the boss is not pushed back
	public void m_147240_(double strength, double x, double z) {
	}
	
	  /**
	   * Each player who starts tracking the boss is shown its boss bar, and the override below
	   * removes them when tracking stops.
	   */
	  @Override
	  public void m_6457_(ServerPlayer player) {
		    super.m_6457_(player);
		    this.bossInfo.m_6543_(player);
		  }

		  @Override
		  public void m_6452_(ServerPlayer player) {
		    super.m_6452_(player);
		    this.bossInfo.m_6539_(player);
		  }
		  
		  /**
		   * Fraction of the client-side attack timer, which stops at 90; at 45 ticks with a
		   * partial tick of 0.5 this is 45.5 / 90, about 0.51, and at the cap it slightly exceeds
		   * 1.
		   */
		  public float getAttackAnimationScale(float partialTicks) {
		      return (clientSideAttackTime + partialTicks) / 90;
		   }
	
	@Override
	public void m_8107_() {
	      super.m_8107_();
	      // Boss bar progress is health over max health, so 250 of 500 shows half.
	      this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	      // Rebuilding both lists every step is what lets the goals notice that crystals have been
	      // removed.
	      this.nearbyCrystals = this.f_19853_.m_45976_(MethorCrystalEntity.class, this.m_142469_().m_82400_(32));
	      this.nearbyRayCrystals = this.f_19853_.m_45976_(MethorRayCrystalEntity.class, this.m_142469_().m_82400_(32));
	      
	      // The entity tick lowers the phase change countdown from 120, so this runs on the tick
	      // it reads 8, 112 ticks into the change.
	      if(this.getChangePhaseTicks() == 8) {
	    	  BlockPos core = findCore();
	    	  // Clear the 5x5 layer around the core
	    	  if(core != null) {
	  		// The range spans x and z from -2 to +2 at the core's own height, 25 positions
	  		// including the core block, each destroyed without drops.
	  		Stream<BlockPos> positions = BlockPos.m_121886_(core.m_123341_() - 2, core.m_123342_(), core.m_123343_() - 2, 
	  				core.m_123341_() + 2, core.m_123342_(),core.m_123343_()+ 2);
	  		Iterator<BlockPos> iterator = positions.iterator();
	  		while (iterator.hasNext()) {
	  			BlockPos pos = iterator.next();
	  			this.f_19853_.m_46961_(pos, false);						
	  		}
	    	  }
	  		
	  		// Ends the invulnerability that began with phase 2.
	  		this.m_20331_(false);
	      }
	      
	      // For every healing crystal, 10 wisp particles are spawned each step half a block above
	      // it; the start colour has green scaled by 1.5 and blue by 2, fading to the plain packed
	      // colour.
	      if(this.nearbyCrystals != null) {
	  		int color = ColorUtil.packColor(0, 86, 155, 23);
			for(int i = 0; i < 10; i++) {
				for(int u = 0; u < this.nearbyCrystals.size(); u++) {
					Particles.create(ModParticles.LINE_WISP_PARTICLE)
					.setAlpha(0.75f, 0)
					.setScale(0.25f + 0.125f * f_19853_.f_46441_.nextFloat(), 0)
					.setLifetime(26 + f_19853_.f_46441_.nextInt(4))
					.randomOffset(0.375, 0.375)
					.randomVelocity(0.125, 0.125)
					.addVelocity(m_20185_(), m_20186_() + 3, m_20189_())
					.setColor(ColorUtil.getRed(color) / 255f, ColorUtil.getGreen(color) / 255f * 1.5f, ColorUtil.getBlue(color) / 255f * 2f, //start color
							ColorUtil.getRed(color) / 255f,ColorUtil.getGreen(color) / 255f, ColorUtil.getBlue(color) / 255f) //end color
					.spawn(f_19853_, this.nearbyCrystals.get(u).m_20185_(),this.nearbyCrystals.get(u).m_20186_() + 0.5,this.nearbyCrystals.get(u).m_20189_());
	      
	  			}
	  			}
	      }
	 
	      // Chasing at speed factor 0.45 happens only outside phase 1, while idle and with no
	      // phase change running, so in phase 1 the boss does not walk toward its target.
	      if(this.getPhase() != 1 && this.m_5448_() != null && this.getState() == 0 && this.getChangePhaseTicks() == 0) {
	    	  this.m_21573_().m_5624_(this.m_5448_(), 0.45F);
	      }
	}
	  
	  /**
	   * Lower numbers take precedence, and every attack and heal goal claims both movement and
	   * looking; the target goal picks the nearest player that must be visible.
	   */
	  protected void m_8099_() {
		    this.f_21345_.m_25352_(0, new FloatGoal(this));
		    this.f_21345_.m_25352_(2, new HitGroundGoal(this));
		    this.f_21345_.m_25352_(2, new RayCrystalGoal(this));
		    this.f_21345_.m_25352_(2, new RayCrystalPhase2Goal(this));
	    this.f_21345_.m_25352_(20, new HealGoal(this));
		    this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	  }

		/**
		 * Phase 2 ground slam: the boss stands still facing its target for 35 ticks and launches
		 * three waves when the countdown reads 9.
		 */
		class HitGroundGoal extends Goal {
			private final SkeletonBossEntity mob;
			private LivingEntity target;
			
			public HitGroundGoal(SkeletonBossEntity mob) {
				this.mob = mob;
				this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
			}
		    
		   
		    @Override
			public boolean m_8036_() {
		    	if(SkeletonBossEntity.this.getPhase() != 2) {
		    		return false;
		    	}
		    	if(SkeletonBossEntity.this.getState() != 0) {
		    		return false;
		    	}
		    	if(SkeletonBossEntity.this.getChangePhaseTicks() != 0) {
		    		return false;
		    	}
		    	// Random gate with about one chance in 23 per check, so the slam does not fire the
		    	// moment the boss is idle.
		    	if(this.mob.f_19796_.nextInt(23) != 0) {
		    		return false;
		    	}
		    	LivingEntity target = this.mob.m_5448_();
		 		if(target == null) {
		 			return false;
		 		}
		 		// Spectators and creative-mode players are never slammed.
		 		if(target.m_5833_() || ((Player)target).m_7500_()) {
					return false;
				}
				this.target = target;
		 		
				return true;
		    }
			
		    @Override
		    public boolean m_8045_() {
		    	// Runs until the countdown set in start reaches 0, about 35 ticks, as long as the
		    	// target stays valid.
		    	if(SkeletonBossEntity.this.getHitGroundTicks() == 0) {
		    		return false;
		    	}
				LivingEntity target = this.mob.m_5448_();
		 		if(target == null) {
		 			return false;
		 		}
		 		if(target.m_5833_() || ((Player)target).m_7500_()) {
					return false;
				}
				this.target = target;
				return true;
		    }
		    
			@Override
			public void m_8056_() {
				super.m_8056_();
				// State 3 keeps the other goals from starting; the aggressive flag is on only
				// while the slam runs.
				SkeletonBossEntity.this.setState(3);
				this.mob.m_21561_(true);
				this.mob.setHitGroundTicks(35);
			}
		    
			@Override
			public void m_8041_() {
				super.m_8041_();
				SkeletonBossEntity.this.setState(0);
				this.mob.m_21561_(false);
				this.target = null;
		    }
			
			@Override
			public void m_8037_() {
				// Navigation is stopped every tick so the boss stays in place while slamming.
				this.mob.m_21573_().m_26573_();
				this.mob.m_21563_().m_24960_(this.target, 10.0F, 10.0F);
				
				// With the countdown starting at 35, the waves leave 26 ticks into the slam.
				if(SkeletonBossEntity.this.getHitGroundTicks() == 9)
				{
					
					// Waves start from the corner of the boss's block position, not from its exact
					// coordinates.
					Vec3 pos = new Vec3(this.mob.m_142538_().m_123341_(), this.mob.m_142538_().m_123342_(), this.mob.m_142538_().m_123343_());
					AbstractEntityWave wave = new AbstractEntityWave(EntityInit.WAVE.get(), SkeletonBossEntity.this.f_19853_);
		               wave.m_5602_(this.mob);
		               wave.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
		                
		                double dx = this.target.m_20185_() - this.mob.m_20185_();
		                // The wave's position is set above, so dy reads the wave's own height
		                // rather than the boss's; moving the positioning below this line would
		                // change the aim.
		                double dy = this.target.m_20186_() - wave.m_20186_();
		                double dz = this.target.m_20189_() - this.mob.m_20189_();
		                double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
		                // All three waves share one heading, aimed 0.1 above the target's height
		                // relative to the wave.
		                wave.m_6686_(dx, dy + 0.1F, dz, 2.12F, 0.1f);
		                
		                SkeletonBossEntity.this.f_19853_.m_7967_(wave);
		                
		                // Side waves are offset across the facing axis
		                var facingIndex = Mth.m_14107_(this.mob.f_20885_ * 4F / 360F + 0.5D) & 3;
		                // Head yaw is rounded to a quarter turn: yaw 90 gives floor(90 * 4 / 360 +
		                // 0.5) = floor(1.5) = 1, so the side waves sit 1.5 blocks either side
		                // along z; yaw 0 gives index 0, so the offset runs along x.
		                if(facingIndex == 3 || facingIndex == 1) {
			                AbstractEntityWave wave2 = new AbstractEntityWave(EntityInit.WAVE.get(), SkeletonBossEntity.this.f_19853_);
				               wave2.m_5602_(this.mob);
				               wave2.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_ + 1.5);
				               wave2.m_6686_(dx, dy + 0.1F, dz, 2.12F, 0.1f);
				             
				               AbstractEntityWave wave3 = new AbstractEntityWave(EntityInit.WAVE.get(), SkeletonBossEntity.this.f_19853_);
					               wave3.m_5602_(this.mob);
					               wave3.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_ - 1.5);
					               wave3.m_6686_(dx, dy + 0.1F, dz, 2.12F, 0.1f);
					              
								SkeletonBossEntity.this.f_19853_.m_7967_(wave2);
								SkeletonBossEntity.this.f_19853_.m_7967_(wave3);
		                }
		                if(facingIndex == 0 || facingIndex == 2) {
			                AbstractEntityWave wave2 = new AbstractEntityWave(EntityInit.WAVE.get(), SkeletonBossEntity.this.f_19853_);
				               wave2.m_5602_(this.mob);
				               wave2.m_6034_(pos.f_82479_ + 1.5, pos.f_82480_, pos.f_82481_);
				               wave2.m_6686_(dx, dy + 0.1F, dz, 2.12F, 0.1f);
				               
				               AbstractEntityWave wave3 = new AbstractEntityWave(EntityInit.WAVE.get(), SkeletonBossEntity.this.f_19853_);
					               wave3.m_5602_(this.mob);
					               wave3.m_6034_(pos.f_82479_ - 1.5, pos.f_82480_, pos.f_82481_);
					               wave3.m_6686_(dx, dy + 0.1F, dz, 2.12F, 0.1f);
					               
					               SkeletonBossEntity.this.f_19853_.m_7967_(wave2);
					               SkeletonBossEntity.this.f_19853_.m_7967_(wave3);
		                }
					
				}
				else if(SkeletonBossEntity.this.getHitGroundTicks() == 0) {
					// Calls stop directly once the countdown reaches 0, returning the state to 0
					// and clearing the target.
					this.m_8041_();
				}

			}
		}
		
		/**
		 * Phase 1 heal: below half health, the boss is pinned on the core and made invulnerable,
		 * and four healing crystals are summoned whose count sets the heal amount.
		 */
		class HealGoal extends Goal {
			private final SkeletonBossEntity mob;
			private LivingEntity target;
			private BlockPos core;
			/**
			 * Counts ticks between heals; start does not reset it, so a new run carries on from
			 * where the last one stopped.
			 */
			private int timer;
			private int cooldown = 80;
			public HealGoal(SkeletonBossEntity mob) {
				this.mob = mob;
				this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
			}

		    
			 /**
			  * Returns whether the Goal should begin execution.
			  */
		    @Override
			public boolean m_8036_() {
		    	// Neither crystal ring can be summoned while crystals of the other kind are
		    	// nearby.
		    	if(!this.mob.nearbyRayCrystals.isEmpty()) {
		    		return false;
		    	}
		    	if(SkeletonBossEntity.this.getPhase() != 1) {
		    		return false;
		    	}
		    	if(SkeletonBossEntity.this.getState() != 0) {
		    		return false;
		    	}
		    	// Only below half health; with 500 max health, health must be under 250.
		    	if(this.mob.m_21223_() >= this.mob.m_21233_() / 2f) {
		    		return false;
		    	}
		    	// About one chance in 70 per check.
		    	if(this.mob.f_19796_.nextInt(70) != 0) {
		    		return false;
		    	}
		    	
		    	if(SkeletonBossEntity.this.getHitGroundTicks() != 0) {
		    		return false;
		    	}
		    	// The core found here is kept for tick, which places the crystals and the boss
		    	// from it.
		    	core = SkeletonBossEntity.this.findCore();
		    	if(core == null) {
		    		return false;
		    	}
		    	return true;
		    }
			
			/**
			 * Returns whether an in-progress Goal should continue executing
			 */
		    @Override
		    public boolean m_8045_() {
		    	// Ends once the countdown is below 10 and every healing crystal is gone; the
		    	// countdown test stops the goal from ending in the ticks before the crystals
		    	// spawn, when the list is still empty.
		    	if(SkeletonBossEntity.this.getSummonCrystalTicks() < 10 && this.mob.nearbyCrystals.isEmpty()) {
		    	
		    		return false;
		    		}
				
				 if(SkeletonBossEntity.this.getPhase() != 1) {
			    		return false;
			    	}
				return true;
		    }

			/**
			 * Execute a one shot task or start executing a continuous task
			 */
			@Override
			public void m_8056_() {
				super.m_8056_();
				SkeletonBossEntity.this.setState(1);
				// Starting at 40 means the crystals appear 30 ticks later, when the countdown
				// reaches 10.
				SkeletonBossEntity.this.setSummonCrystalTicks(40);
				// Invulnerable for the whole heal, so the crystals must be removed to end it.
				this.mob.m_20331_(true);
				this.mob.m_21561_(false);
			}
		    
			@Override
			public void m_8041_() {
				super.m_8041_();
				SkeletonBossEntity.this.setState(0);
				// -1 marks no summon, which also drops the summoncrystal animation.
				SkeletonBossEntity.this.setSummonCrystalTicks(-1);
				this.mob.m_20331_(false);
				this.mob.m_21561_(false);
				// Crystals still standing when the goal ends, for example after a phase change,
				// are discarded.
				if(!this.mob.nearbyCrystals.isEmpty()) {
					for(int i = 0; i < this.mob.nearbyCrystals.size(); i++) {
						this.mob.nearbyCrystals.get(i).m_146870_();
					}
				}
			}
			
			@Override
			public void m_8037_() {
				
				// Positions are offset from the core block's corner, so +6.5 and -5.5 are each 6
				// blocks from the core's centre: north and south along z, east and west along x,
				// all 5 blocks up, with east and west turned 90 degrees.
				if(SkeletonBossEntity.this.getSummonCrystalTicks() == 10) {
					MethorCrystalEntity north = new MethorCrystalEntity(EntityInit.METHORBOSSCRYSTAL.get(), this.mob.f_19853_);
					north.m_6034_(core.m_123341_() + 0.5, core.m_123342_() + 5, core.m_123343_() - 5.5);
					
					MethorCrystalEntity south = new MethorCrystalEntity(EntityInit.METHORBOSSCRYSTAL.get(), this.mob.f_19853_);
					south.m_6034_(core.m_123341_() + 0.5, core.m_123342_() + 5, core.m_123343_() + 6.5);
					
					MethorCrystalEntity east = new MethorCrystalEntity(EntityInit.METHORBOSSCRYSTAL.get(), this.mob.f_19853_);
					east.m_6034_(core.m_123341_()  + 6.5, core.m_123342_() + 5, core.m_123343_() + 0.5);
					east.f_20883_ = 90f;
					east.f_20885_ = 90f;
					
					MethorCrystalEntity west = new MethorCrystalEntity(EntityInit.METHORBOSSCRYSTAL.get(), this.mob.f_19853_);
					west.m_6034_(core.m_123341_()  - 5.5, core.m_123342_() + 5, core.m_123343_() + 0.5);
					west.f_20883_ = 90f;
					west.f_20885_ = 90f;
					
					this.mob.f_19853_.m_7967_(north);
					this.mob.f_19853_.m_7967_(south);
					this.mob.f_19853_.m_7967_(east);
					this.mob.f_19853_.m_7967_(west);
				}
				// Heals 5 per live crystal, so four crystals give 20 health; the post-increment
				// compares before adding, so a heal lands when the timer reads 80, every 81 ticks.
				if(SkeletonBossEntity.this.getSummonCrystalTicks() <= 10) {
					if(timer++ >= cooldown) {
						
						timer = 0;
						mob.m_5634_(5 * mob.nearbyCrystals.size());
					}
				}
				// Snaps the boss to the centre of the block above the core whenever it is anywhere
				// else, so it cannot be pushed off during the heal.
				if(!this.mob.m_142538_().equals(core.m_7494_())) {
					this.mob.m_146884_(new Vec3(core.m_123341_() + 0.5, core.m_123342_() + 1, core.m_123343_() + 0.5));
				}
			}
		}
		
		/**
		 * Phase 1 ray attack: it pins the boss on the core like the heal goal but summons ray
		 * crystals and heals nothing, running until those crystals are gone.
		 */
		class RayCrystalGoal extends Goal {
			private final SkeletonBossEntity mob;
			private LivingEntity target;
			private BlockPos core;
			private int timer;
			private int cooldown = 80;
			public RayCrystalGoal(SkeletonBossEntity mob) {
				this.mob = mob;
				this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
			}

		    
			 /**
			  * Returns whether the Goal should begin execution.
			  */
		    @Override
			public boolean m_8036_() {
		    	if(!this.mob.nearbyCrystals.isEmpty()) {
		    		return false;
		    	}
		    	// About one chance in 80 per check.
		    	if(this.mob.f_19796_.nextInt(80) != 0) {
		    		return false;
		    	}
		    	
		    	if(SkeletonBossEntity.this.getPhase() != 1) {
		    		return false;
		    	}
		    	if(SkeletonBossEntity.this.getState() != 0) {
		    		return false;
		    	}
		    	if(SkeletonBossEntity.this.getHitGroundTicks() != 0) {
		    		return false;
		    	}
		    	core = SkeletonBossEntity.this.findCore();
		    	if(core == null) {
		    		return false;
		    	}
		    	return true;
		    }
			
			/**
			 * Returns whether an in-progress Goal should continue executing
			 */
		    @Override
		    public boolean m_8045_() {
		    	// Same end rule as the heal goal, applied to the ray crystals.
		    	if(SkeletonBossEntity.this.getSummonCrystalTicks() < 10 && this.mob.nearbyRayCrystals.isEmpty()) {
		    	
		    		return false;
		    		}
				
				if(SkeletonBossEntity.this.getPhase() != 1) {
		    		return false;
		    	}
				return true;
		    }

			/**
			 * Execute a one shot task or start executing a continuous task
			 */
			@Override
			public void m_8056_() {
				super.m_8056_();
				SkeletonBossEntity.this.setState(2);
				SkeletonBossEntity.this.setSummonCrystalTicks(40);
				// Invulnerable until the ray crystals are cleared.
				this.mob.m_20331_(true);
				this.mob.m_21561_(false);
			}
		    
			@Override
			public void m_8041_() {
				super.m_8041_();
				SkeletonBossEntity.this.setState(0);
				SkeletonBossEntity.this.setSummonCrystalTicks(-1);
				this.mob.m_20331_(false);
				this.mob.m_21561_(false);
				if(!this.mob.nearbyRayCrystals.isEmpty()) {
					for(int i = 0; i < this.mob.nearbyRayCrystals.size(); i++) {
						this.mob.nearbyRayCrystals.get(i).m_146870_();
					}
				}
			}
			
			@Override
			public void m_8037_() {
				
				// Same ring as the healing crystals: 6 blocks from the core's centre and 5 blocks
				// up.
				if(SkeletonBossEntity.this.getSummonCrystalTicks() == 10) {
					MethorRayCrystalEntity north = new MethorRayCrystalEntity(EntityInit.METHORBOSSRAYCRYSTAL.get(), this.mob.f_19853_);
					north.m_6034_(core.m_123341_() + 0.5, core.m_123342_() + 5, core.m_123343_() - 5.5);
					
					MethorRayCrystalEntity south = new MethorRayCrystalEntity(EntityInit.METHORBOSSRAYCRYSTAL.get(), this.mob.f_19853_);
					south.m_6034_(core.m_123341_() + 0.5, core.m_123342_() + 5, core.m_123343_() + 6.5);
					
					MethorRayCrystalEntity east = new MethorRayCrystalEntity(EntityInit.METHORBOSSRAYCRYSTAL.get(), this.mob.f_19853_);
					east.m_6034_(core.m_123341_()  + 6.5, core.m_123342_() + 5, core.m_123343_() + 0.5);
					east.f_20883_ = 90f;
					east.f_20885_ = 90f;
					
					MethorRayCrystalEntity west = new MethorRayCrystalEntity(EntityInit.METHORBOSSRAYCRYSTAL.get(), this.mob.f_19853_);
					west.m_6034_(core.m_123341_()  - 5.5, core.m_123342_() + 5, core.m_123343_() + 0.5);
					west.f_20883_ = 90f;
					west.f_20885_ = 90f;
					
					this.mob.f_19853_.m_7967_(north);
					this.mob.f_19853_.m_7967_(south);
					this.mob.f_19853_.m_7967_(east);
					this.mob.f_19853_.m_7967_(west);
				}
				

				// Holds the boss on the core, as the heal goal does.
				if(!this.mob.m_142538_().equals(core.m_7494_())) {
					this.mob.m_146884_(new Vec3(core.m_123341_() + 0.5, core.m_123342_() + 1, core.m_123343_() + 0.5));
				}
			}
		}
		
		/**
		 * Phase 2 ray attack: a fixed-length summon that places four ray crystals on the diagonals
		 * around the core, without pinning the boss or making it invulnerable.
		 */
		class RayCrystalPhase2Goal extends Goal {
			private final SkeletonBossEntity mob;
			private LivingEntity target;
			private BlockPos core;
			private int timer;
			private int cooldown = 80;
			public RayCrystalPhase2Goal(SkeletonBossEntity mob) {
				this.mob = mob;
				this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
			}

		    
			 /**
			  * Returns whether the Goal should begin execution.
			  */
		    @Override
			public boolean m_8036_() {
		    	if(!this.mob.nearbyRayCrystals.isEmpty()) {
		    		return false;
		    	}
		    	// About one chance in 20 per check, slightly more often than the slam's 1 in 23.
		    	if(this.mob.f_19796_.nextInt(20) != 0) {
		    		return false;
		    	}
		    	
		    	if(SkeletonBossEntity.this.getPhase() != 2) {
		    		return false;
		    	}
		    	if(SkeletonBossEntity.this.getState() != 0) {
		    		return false;
		    	}
		    	// Waits until the phase change countdown has finished.
		    	if(SkeletonBossEntity.this.getChangePhaseTicks() != 0) {
		    		return false;
		    	}
		    	if(SkeletonBossEntity.this.getHitGroundTicks() != 0) {
		    		return false;
		    	}
		    	core = SkeletonBossEntity.this.findCore();
		    	if(core == null) {
		    		return false;
		    	}
		    	return true;
		    }
			
			/**
			 * Returns whether an in-progress Goal should continue executing
			 */
		    @Override
		    public boolean m_8045_() {
		    	// In phase 2 the countdown runs past 0 to -1, so from the 40 set in start the goal
		    	// lasts about 41 ticks and ends on its own.
		    	if(SkeletonBossEntity.this.getSummonCrystalTicks() < 0) {
		    	
		    		return false;
		    		}
				
				if(SkeletonBossEntity.this.getPhase() != 2) {
		    		return false;
		    	}
				return true;
		    }

			/**
			 * Execute a one shot task or start executing a continuous task
			 */
			@Override
			public void m_8056_() {
				super.m_8056_();
				SkeletonBossEntity.this.setState(2);
				SkeletonBossEntity.this.setSummonCrystalTicks(40);
				this.mob.m_21561_(false);
			}
		    
			@Override
			public void m_8041_() {
				super.m_8041_();
				SkeletonBossEntity.this.setState(0);
				SkeletonBossEntity.this.setSummonCrystalTicks(-1);
				// Unlike the phase 1 goals, this leaves its crystals in place; while they stand,
				// the ray crystal list keeps this goal from starting again.
				this.mob.m_21561_(false);
			}
			
			@Override
			public void m_8037_() {
				// Navigation is stopped every tick so the boss stands still while summoning.
				this.mob.m_21573_().m_26573_();
				// Offsets of -3.5 and +4.5 from the core block's corner put each crystal 4 blocks
				// from the core's centre on both axes, 4 blocks up; the two southern crystals are
				// turned 90 degrees.
				if(SkeletonBossEntity.this.getSummonCrystalTicks() == 10) {
					MethorRayCrystalEntity northwest = new MethorRayCrystalEntity(EntityInit.METHORBOSSRAYCRYSTAL.get(), this.mob.f_19853_);
					northwest.m_6034_(core.m_123341_() - 3.5, core.m_123342_() + 4, core.m_123343_() - 3.5);
					
					MethorRayCrystalEntity northeast = new MethorRayCrystalEntity(EntityInit.METHORBOSSRAYCRYSTAL.get(), this.mob.f_19853_);
					northeast.m_6034_(core.m_123341_() + 4.5, core.m_123342_() + 4, core.m_123343_() - 3.5);
					
					MethorRayCrystalEntity southeast = new MethorRayCrystalEntity(EntityInit.METHORBOSSRAYCRYSTAL.get(), this.mob.f_19853_);
					southeast.m_6034_(core.m_123341_()  + 4.5, core.m_123342_() + 4, core.m_123343_() + 4.5);
					southeast.f_20883_ = 90f;
					southeast.f_20885_ = 90f;
					
					MethorRayCrystalEntity southwest = new MethorRayCrystalEntity(EntityInit.METHORBOSSRAYCRYSTAL.get(), this.mob.f_19853_);
					southwest.m_6034_(core.m_123341_()  - 3.5, core.m_123342_() + 4, core.m_123343_() + 4.5);
					southwest.f_20883_ = 90f;
					southwest.f_20885_ = 90f;
					
					this.mob.f_19853_.m_7967_(northwest);
					this.mob.f_19853_.m_7967_(northeast);
					this.mob.f_19853_.m_7967_(southeast);
					this.mob.f_19853_.m_7967_(southwest);
				}
			}
		}
	
	@Override
	public double m_21133_(Attribute attribute) {

		return super.m_21133_(attribute);
	}
	
	
	  /**
	   * Returning false means the boss takes no fall damage.
	   */
	  public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		    return false;
		  }
	  
	  /**
	   * Defaults are no slam, no summon (-1), no phase change, phase 1 and the idle state.
	   */
	  @Override
	  protected void m_8097_() {
	    super.m_8097_();
	    this.f_19804_.m_135372_(HIT_GROUND_TICKS, 0);
	    this.f_19804_.m_135372_(SUMMON_CRYSTAL_TICKS, -1);
	    this.f_19804_.m_135372_(CHANGE_PHASE_TICKS, 0);
	    this.f_19804_.m_135372_(PHASE, 1);
	    this.f_19804_.m_135372_(STATE, 0);
	    
	  }
	  
	  // Death (loot, kill credit, the dead flag) comes only in phase 2
	  @Override
	  public void m_6667_(DamageSource source) {
		  // In phase 1 the base death handling is skipped, so the boss stays alive for the
		  // death-tick override below to revive.
		  if(this.getPhase() == 2) {
			  super.m_6667_(source);
		  }
	  }

	  // Dying in phase 1 restores full health and starts phase 2
	  @Override
	  protected void m_6153_() {
		  if(this.m_21223_() <= 0 && this.getPhase() == 2) {
			  
			  super.m_6153_();
		  }
		  else if(this.m_21223_() <= 0 && this.getPhase() != 2) {

			  // Health is set to whatever Forge's heal event returns for a full heal, so listeners
			  // can change it; 120 ticks of invulnerable phase change follow, lasting until the
			  // core cleanup at 8.
			  this.m_21153_(ForgeEventFactory.onLivingHeal(this, this.m_21233_()));
			  this.setPhase(2);
			  this.setChangePhaseTicks(120);
			  this.m_20331_(true);
			  
		  }

	  }
	  
	  public int getHitGroundTicks() {
			return this.f_19804_.m_135370_(HIT_GROUND_TICKS);
		}
		
	  public void setHitGroundTicks(int hitGroundTicks) {
		this.f_19804_.m_135381_(HIT_GROUND_TICKS, hitGroundTicks);
		
	  }
	  
	  public int getSummonCrystalTicks() {
		  return this.f_19804_.m_135370_(SUMMON_CRYSTAL_TICKS);
	  }
	  
	  public void setSummonCrystalTicks(int summonCrystalTicks) {
		this.f_19804_.m_135381_(SUMMON_CRYSTAL_TICKS, summonCrystalTicks);
		
	  }
	  
	  public void setPhase(int phase) {
			this.f_19804_.m_135381_(PHASE, phase);
		}
	  
	  public int getPhase() {
		  return this.f_19804_.m_135370_(PHASE);
  }
	  
	  public void setState(int state) {
			this.f_19804_.m_135381_(STATE, state);
		}
		
		public int getChangePhaseTicks() {
			return this.f_19804_.m_135370_(CHANGE_PHASE_TICKS);
	}
		
		public void setChangePhaseTicks(int changePhaseTicks) {
			this.f_19804_.m_135381_(CHANGE_PHASE_TICKS, changePhaseTicks);
	}
		
		public int getState() {
			return this.f_19804_.m_135370_(STATE);
	}
	  
	  /**
	   * Only the phase and the phase change countdown are saved; the slam, summon and state values
	   * go back to their defaults after a reload.
	   */
	  @Override
	  public void m_7380_(CompoundTag compound) {
		    super.m_7380_(compound);
		    compound.m_128405_("Phase", this.getPhase());
		    compound.m_128405_("ChangePhaseTicks", this.getChangePhaseTicks());
	  }
	  
	  @Override
	  public void m_7378_(CompoundTag compound) {
		    super.m_7378_(compound);
		    // Phase is read only when present, so otherwise it stays at 1; the countdown is read
		    // regardless, and a missing key reads as 0.
		    if(compound.m_128441_("Phase")) {
		    	this.setPhase(compound.m_128451_("Phase"));
		    }
		    this.setChangePhaseTicks(compound.m_128451_("ChangePhaseTicks"));
	  }
	 

	/**
	 * One controller with a one-tick transition drives every clip through the predicate below.
	 */
	public void registerControllers(AnimationData animationData) {
		
		animationData.addAnimationController(new AnimationController(this, "walkController",
				1, this::animationPredicate));
		}
	
	/**
	 * 500 max health, 0.5 movement speed, 1 attack damage and 35 follow range, on top of the mob
	 * defaults.
	 */
	public static AttributeSupplier.Builder registerAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 500.0D)
				.m_22268_(Attributes.f_22279_, 0.50D)
				.m_22268_(Attributes.f_22281_, 1.0D)
				.m_22268_(Attributes.f_22277_, 35.0D);
	}


	/**
	 * Clips are picked in priority order: phase change, then summon (any countdown of 0 or more),
	 * then ground hit, then walking, else idle; the last three loop.
	 */
	private PlayState animationPredicate(AnimationEvent event) {
		
		if(this.getChangePhaseTicks() > 0) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("changephase"));
		}
		else if(this.getSummonCrystalTicks() >= 0) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("summoncrystal"));
		}
		else if(this.getHitGroundTicks() > 0) {
			event.getController().setAnimation(
							new AnimationBuilder().addAnimation("groundhit", true));
			}
			
		else if (event.isMoving()) {
			event.getController().setAnimation(
					new AnimationBuilder().addAnimation("walk", true));
		} else {
			event.getController().setAnimation(
					new AnimationBuilder().addAnimation("idle", true));
		}
		return PlayState.CONTINUE;
	}

	/**
	 * Animation state handed to GeckoLib through getFactory.
	 */
	AnimationFactory manager = new AnimationFactory(this);

	public AnimationFactory getFactory() {
		return manager;
	}

	static int color = ColorUtil.packColor(0, 41, 43,	131);


	
	/**
	 * Counts up once per tick, capped at 90.
	 */
	private int clientSideAttackTime;

	
	
	  
	/**
	 * Lowers the slam and phase change countdowns toward 0; the summon countdown stops at 0 in
	 * phase 1, so the phase 1 goals end only after their crystals are gone, but in phase 2 it
	 * reaches -1 and ends the phase 2 goal.
	 */
	@Override
	public void m_8119_() {
	    super.m_8119_();
	    if (this.clientSideAttackTime < 90)
	        ++this.clientSideAttackTime;
	    if(this.getHitGroundTicks() > 0) {
	    	this.setHitGroundTicks(this.getHitGroundTicks() - 1);
	    }
	    if(this.getPhase() == 1) {
	    	if(this.getSummonCrystalTicks() > 0) {
	    		this.setSummonCrystalTicks(this.getSummonCrystalTicks() - 1);
		    }
	    }
	    else {
	    	if(this.getSummonCrystalTicks() > -1) {
	    		this.setSummonCrystalTicks(this.getSummonCrystalTicks() - 1);
			    }
	    }
	    
	    if(this.getChangePhaseTicks() > 0) {
	    	this.setChangePhaseTicks(this.getChangePhaseTicks() - 1);
		    }
	
	}
	
	// Searches the layer below the boss within 50 blocks for the core block
	public BlockPos findCore() {
		// The 101 by 101 square holds 10,201 positions, checked on every call; the first core
		// block found is returned, and null keeps the three crystal goals from starting.
		for(BlockPos pos : BlockPos.m_121940_(new BlockPos(m_142538_().m_123341_() + 50,m_142538_().m_123342_()-1,m_142538_().m_123343_() + 50), 
				new BlockPos(m_142538_().m_123341_()-50,m_142538_().m_123342_()-1,m_142538_().m_123343_()-50))) {

			if (f_19853_.m_8055_(pos).m_60713_(ModBlocks.METHORCOREBLOCK.get())) {
				return pos;
			}
		}
		
		return null;
	}



}
