/*
 * Base type for spells. Each concrete spell holds an id, registry name, translation name, cast
 * type and an optional damage or heal amount, and overrides getFuel, manaCost and CastSpell. The
 * subclasses shown cast the same way: CastSpell checks the player's mana, calls consumeMana and
 * then calls one of the shared helpers here. These helpers spawn projectiles, pick a target, deal
 * damage or heal, light fires, place traps and dig blocks. The shoot* helpers share one
 * spawn-point and velocity formula and scale damage by a pair of caster affinity attributes; the
 * enemyShoot* helpers return an unspawned projectile with unscaled damage.
 */
package pelvitix.spells;

import pelvitix.blocks.ModBlocks;
import pelvitix.capability.PlayerManaCapability;
import pelvitix.entity.AbstractEntityMagicProjectile;
import pelvitix.entity.DarkBullet;
import pelvitix.entity.EntityDarkStoneMagicProjectile;
import pelvitix.entity.EntityFireMagicProjectile;
import pelvitix.entity.EntityFrostMagicProjectile;
import pelvitix.entity.EntityInit;
import pelvitix.entity.EntityMagicProjectile;
import pelvitix.items.ItemWand;
import pelvitix.items.ModItems;
import pelvitix.mod.ModAttributes;
import pelvitix.mod.ModCombatRules;
import pelvitix.mod.Networking;
import pelvitix.mod.net.UpdatePlayerManaPacket;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.CandleBlock;
import net.minecraft.world.level.block.CandleCakeBlock;
import net.minecraft.world.level.block.TntBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PacketDistributor;

import top.theillusivec4.curios.api.CuriosApi;

public abstract class AbstractSpell {

	
public enum spellCastType {
		SELF, //spell that trigger themselves after the casting
		TOUCH,//spell that trigger when the player touch the block/entity
		PROJECTILE //spell that shoot a projectile first and trigger after touching.
	}

	public int spellId; //Spell unique id.
	
	/**
	 * Added to weaponDamage in dealDamage. It stays 0 unless the constructor taking dmg is used.
	 */
	public float damage; 

	/**
	 * Stays 0 unless the heal constructor is used, so healing() passes 0 for every other spell.
	 */
	public float heal; //spell hp restore if it have it
	
	public spellCastType type; //The way the spell is cast.
        
	public ResourceLocation registryName; //The spell unique registry Name.
        
        public String name; //spell name.

	/**
	 * Leaves damage and heal at their default 0.
	 */
	protected AbstractSpell(int id, ResourceLocation regname, String name, spellCastType type){

		this.spellId = id;
                this.registryName = regname;
                this.name = name;
                this.type = type;
	}
        
	/**
	 * Sets damage only; heal stays 0.
	 */
	protected AbstractSpell(int id, ResourceLocation regname, String name, spellCastType type, float dmg){
		
		this.spellId = id;
        this.registryName = regname;
        this.name = name;
        this.type = type;
		this.damage=dmg;
		
	}
	
	/**
	 * The float comes before the type here, so this overload differs in order from the damage
	 * constructor even though both take the same parameter types. Damage stays 0.
	 */
	protected AbstractSpell(int id, ResourceLocation regname, String name, float heal, spellCastType type) {
		this.spellId = id;
        this.registryName = regname;
        this.type = type;
        this.name = name;
		this.heal = heal;
	}
	
	public int getSpellId() {
		return spellId;
	}
	
        public ResourceLocation getSpellRegistryName() {
		return registryName;
	}
        
        public String getSpellName() {
		return name;
	}
        
	public float getDamage(){
		return damage;
	}
	
	public spellCastType getType() {
		return type;
	}
	
	public Item getFuel() { //return the associated fuel
		// Base returns null; each spell shown here overrides it with its essence item.
		return null;
	}
	
	public int manaCost() { //return the mana cost of the spell
		// A cost of 0 means consumeMana removes nothing for a spell that does not override this.
		return 0;
	}
	
	public void consumeFuel(Player player, int slot) {//Consume one fuel
		// A new Random is created on each call, so each save roll is independent.
		Random random = new Random();
		// Nothing happens when the curios handler is absent, or when it reports zero slots, since
		// the loop then never runs. The slot argument indexes the player's inventory, not the
		// curio slot i.
		CuriosApi.getCuriosHelper().getEquippedCurios(player).resolve().ifPresent(slots -> {
			for (int i = 0; i < slots.getSlots(); i++) {
				// A necklace in any curio slot grants a save roll. nextInt(6) returns 0 to 5, so
				// the call on the inventory slot runs on 1 to 5 (five times in six) and is skipped
				// only on 0.
				if (slots.getStackInSlot(i).m_41720_() == ModItems.DARK_AMETHYST_NECKLACE.get()) {
					int safeChance = random.nextInt(6);
					if (safeChance != 0) {
						player.m_150109_().m_7407_(slot, 1);
					}
					break;
				}
				// Reached only when no earlier curio slot held the necklace, so a player without
				// one always gets the call on the inventory slot exactly once. If the necklace
				// sits in the last slot, the earlier branch has already handled it and broken out.
				if (i == slots.getSlots() - 1) {
					if (slots.getStackInSlot(i).m_41720_() != ModItems.DARK_AMETHYST_NECKLACE.get()) {
						player.m_150109_().m_7407_(slot, 1);
					}
					break;
				}

			}
		}
	   );
	}
	
	public void consumeMana(Player player) {//Consume spell mana cost
		// The whole body runs only when the player has the mana capability; otherwise the
		// orElseGet branch does nothing and the boolean result is discarded.
		PlayerManaCapability.getMana(player).map(mana -> {
			// Removes manaCost() as the subclass defines it, then sends the new mana and max mana
			// to that player so the client view stays in step.
			mana.removeMana(manaCost());
			// The cast to ServerPlayer requires the caller to pass a server-side player.
			Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) player), new UpdatePlayerManaPacket(mana.getMana(), mana.getMaxMana()));
            return true;
        }).orElseGet(() -> false);
	}
        
        public void shootProjectile(Player caster, ItemWand wand, Level level, float weaponDamage, DamageSource source, int color) { //Spawn the spark projectile
		
		// Spawn point: m_20182_ plus half of m_20154_, then a horizontal offset of radius 0.5 at
		// angle 225 minus f_20885_ degrees and two thirds of m_20206_ upward. With f_20885_ = 0
		// the angle is 225, giving x and z offsets of about -0.354 each; with m_20206_ = 1.8 the
		// rise is 1.2.
		Vec3 pos = caster.m_20182_().m_82549_(caster.m_20154_().m_82490_(0.5)).m_82520_(0.5*Math.sin(Math.toRadians(225f-caster.f_20885_)), (caster.m_20206_()*2)/3, 0.5*Math.cos(Math.toRadians(225f-caster.f_20885_)));
		// Aims at the point 40 units along m_20154_ from m_20299_(0). The vector from the spawn
		// point to that point is scaled to 5%, so a target 40 away gives a speed of about 2.
		Vec3 vel = caster.m_20299_(0F).m_82549_(caster.m_20154_().m_82490_(40D)).m_82546_(pos).m_82490_(0.05D);
		EntityMagicProjectile projectile = new EntityMagicProjectile(EntityInit.MAGICPROJECTILE.get(), level, color);
		// Damage is first raised by light affinity, then the result is lowered by dark affinity,
		// both through ModCombatRules.
		float buffedDamage = ModCombatRules.getDamageAfterBuff(weaponDamage, (float) caster.m_21204_().m_22181_(ModAttributes.LIGHTAFFINITY.get()));
		buffedDamage = ModCombatRules.getDamageAfterDeBuff(buffedDamage, (float) caster.m_21204_().m_22181_(ModAttributes.DARKAFFINITY.get()));
		projectile.m_36781_(buffedDamage);
		projectile.m_5602_(caster);

		// The projectile is built either way but added to the level only when level.f_46443_ is
		// false.
		if(!level.f_46443_)
		{
			level.m_7967_(projectile.shoot(pos.f_82479_, pos.f_82480_, pos.f_82481_, vel.f_82479_, vel.f_82480_, vel.f_82481_));
		}

	}
        
        /**
         * No affinity scaling applies, and the projectile is not added to the level; the caller
         * must spawn the returned entity.
         */
        public AbstractEntityMagicProjectile enemyShootSparkProjectile(Entity ent, Level level, float weaponDamage, int color) { //Create the spark projectile

		EntityMagicProjectile projectile = new EntityMagicProjectile(EntityInit.MAGICPROJECTILE.get(), level, color);
		projectile.m_36781_(weaponDamage);
		projectile.m_5602_(ent);
		return projectile;

	}
	
	public void shootDarkMinions(Player caster, ItemWand wand, Level level, float weaponDamage, DamageSource source, int color) {
		// The target comes from getLookingEntity with range 25 and may be null when no monster is
		// aligned with the caster's view.
		level.m_7967_(new DarkBullet(level, caster, getLookingEntity(25,caster), caster.m_6350_().m_122434_()));	
	}
        
        public Entity getLookingEntity(double range, Player thePlayer)
	{
		// Only Monster instances inside the player's box grown by range on every side are
		// considered.
		List<Monster> list = thePlayer.f_19853_.m_45976_(Monster.class, thePlayer.m_142469_().m_82400_(range));

		if (list != null)
		{
			for (int i = 0; i < list.size(); ++i)
			{
				LivingEntity entity = list.get(i);

				// Entities for which m_21224_() is true are skipped.
				if (!entity.m_21224_() && entity instanceof LivingEntity)
				{
					// Unit look vector compared with the unit vector from the player's eye height
					// (m_20186_ + m_20192_) to the middle height of the entity's box.
					Vec3 look = thePlayer.m_20252_(1.0F).m_82541_();
					Vec3 toTarget = new Vec3(entity.m_20185_() - thePlayer.m_20185_(), entity.m_142469_().f_82289_ + entity.m_20206_() / 2.0F - (thePlayer.m_20186_() + thePlayer.m_20192_()), entity.m_20189_() - thePlayer.m_20189_());
					double distance = toTarget.m_82553_();
					toTarget = toTarget.m_82541_();
					double alignment = look.m_82526_(toTarget);

					// The angle allowed shrinks with distance. At distance 10 the threshold is
					// 0.9975, about 4 degrees; at distance 1 it is 0.975, about 12.8 degrees. The
					// first match in list order is returned, not the nearest.
					if (alignment > 1.0 - 0.025 / distance)
					{
						return entity;
					}
				}
			}
		}

		return null;
	}
	
	public void shootFireProjectile(Player caster, ItemWand wand, Level level, float weaponDamage, DamageSource source, int color) { //Spawn the fire projectile
		
		// Same spawn point and velocity formula as shootProjectile. Damage is raised by fire
		// affinity, then lowered by water affinity.
		Vec3 pos = caster.m_20182_().m_82549_(caster.m_20154_().m_82490_(0.5)).m_82520_(0.5*Math.sin(Math.toRadians(225f-caster.f_20885_)), (caster.m_20206_()*2)/3, 0.5*Math.cos(Math.toRadians(225f-caster.f_20885_)));
		Vec3 vel = caster.m_20299_(0F).m_82549_(caster.m_20154_().m_82490_(40D)).m_82546_(pos).m_82490_(0.05D);
		EntityFireMagicProjectile projectile = new EntityFireMagicProjectile(EntityInit.FIREMAGICPROJECTILE.get(), level, color);
		float buffedDamage = ModCombatRules.getDamageAfterBuff(weaponDamage, (float) caster.m_21204_().m_22181_(ModAttributes.FIREAFFINITY.get()));
		buffedDamage = ModCombatRules.getDamageAfterDeBuff(buffedDamage, (float) caster.m_21204_().m_22181_(ModAttributes.WATERAFFINITY.get()));
		projectile.m_36781_(buffedDamage);
		projectile.m_5602_(caster);

		if(!level.f_46443_)
		{
			level.m_7967_(projectile.shoot(pos.f_82479_, pos.f_82480_, pos.f_82481_, vel.f_82479_, vel.f_82480_, vel.f_82481_));
		}

	}
        
        /**
         * Unscaled damage, and the projectile is not spawned here.
         */
        public AbstractEntityMagicProjectile enemyShootFireProjectile(Entity ent, Level level, float weaponDamage, int color) { //Create the fire projectile

		EntityFireMagicProjectile projectile = new EntityFireMagicProjectile(EntityInit.FIREMAGICPROJECTILE.get(), level, color);
		projectile.m_36781_(weaponDamage);
		projectile.m_5602_(ent);
		return projectile;

	}
	
	public void shootFrostProjectile(Player caster, ItemWand wand, Level level, float weaponDamage, DamageSource source, int color) { //Spawn the frost projectile
		
		// Same formula as shootProjectile, with the affinities reversed from the fire case: water
		// raises the damage and fire lowers it.
		Vec3 pos = caster.m_20182_().m_82549_(caster.m_20154_().m_82490_(0.5)).m_82520_(0.5*Math.sin(Math.toRadians(225f-caster.f_20885_)), (caster.m_20206_()*2)/3, 0.5*Math.cos(Math.toRadians(225f-caster.f_20885_)));
		Vec3 vel = caster.m_20299_(0F).m_82549_(caster.m_20154_().m_82490_(40D)).m_82546_(pos).m_82490_(0.05D);
		EntityFrostMagicProjectile projectile = new EntityFrostMagicProjectile(EntityInit.FROSTMAGICPROJECTILE.get(), level, color);
		float buffedDamage = ModCombatRules.getDamageAfterBuff(weaponDamage, (float) caster.m_21204_().m_22181_(ModAttributes.WATERAFFINITY.get()));
		buffedDamage = ModCombatRules.getDamageAfterDeBuff(buffedDamage, (float) caster.m_21204_().m_22181_(ModAttributes.FIREAFFINITY.get()));
		projectile.m_36781_(buffedDamage);
		projectile.m_5602_(caster);

		if(!level.f_46443_)
		{
			level.m_7967_(projectile.shoot(pos.f_82479_, pos.f_82480_, pos.f_82481_, vel.f_82479_, vel.f_82480_, vel.f_82481_));
		}

	}
        
        /**
         * Unscaled damage, and the projectile is not spawned here.
         */
        public AbstractEntityMagicProjectile enemyShootFrostProjectile(Entity ent, Level level, float weaponDamage, int color) { //Create the frost projectile

		EntityFrostMagicProjectile projectile = new EntityFrostMagicProjectile(EntityInit.FROSTMAGICPROJECTILE.get(), level, color);
		projectile.m_36781_(weaponDamage);
		projectile.m_5602_(ent);
		return projectile;

	}
	
	public void shootDarkStoneProjectile(Player caster, ItemWand wand, Level level, float weaponDamage, DamageSource source, int color) { //Spawn the dark stone projectile
		
		// Same formula as shootProjectile. Earth affinity raises the damage and air affinity
		// lowers it.
		Vec3 pos = caster.m_20182_().m_82549_(caster.m_20154_().m_82490_(0.5)).m_82520_(0.5*Math.sin(Math.toRadians(225f-caster.f_20885_)), (caster.m_20206_()*2)/3, 0.5*Math.cos(Math.toRadians(225f-caster.f_20885_)));
		Vec3 vel = caster.m_20299_(0F).m_82549_(caster.m_20154_().m_82490_(40D)).m_82546_(pos).m_82490_(0.05D);
		EntityDarkStoneMagicProjectile projectile = new EntityDarkStoneMagicProjectile(EntityInit.DARKSTONEMAGICPROJECTILE.get(), level, color);
		float buffedDamage = ModCombatRules.getDamageAfterBuff(weaponDamage, (float) caster.m_21204_().m_22181_(ModAttributes.EARTHAFFINITY.get()));
		buffedDamage = ModCombatRules.getDamageAfterDeBuff(buffedDamage, (float) caster.m_21204_().m_22181_(ModAttributes.AIRAFFINITY.get()));
		projectile.m_36781_(buffedDamage);
		projectile.m_5602_(caster);

		if(!level.f_46443_)
		{
			level.m_7967_(projectile.shoot(pos.f_82479_, pos.f_82480_, pos.f_82481_, vel.f_82479_, vel.f_82480_, vel.f_82481_));
		}

	}
        
        /**
	 * Function called to trigger the spell affect on the caster. Overridden
	 * by subclasses.
	 */
	public void CastSpell(Level level, Player player, BlockPos pos, ItemWand wand, spellCastType type, Direction side, LivingEntity target) {
		// The default does nothing, so a spell without an override has no effect when cast.
		return;
	}
	
	//when the spell is cast by enemy
        
        public AbstractEntityMagicProjectile EnemyCastSpell(Entity entity, Level level) {
        	// The default returns null, meaning no projectile for enemy casts unless a subclass
        	// overrides this.
        	return null;
        }

	public void dealDamage(Player caster, ItemWand wand, Entity target, float weaponDamage, DamageSource source) {
                // The spell's own damage is added to the weapon's: a spell with damage 5 and
                // weaponDamage 3 deals 8.
                float totalDmg = this.getDamage() + weaponDamage;
                // Living targets whose m_21223_() is already 0 or below are left untouched, so no
                // further damage is applied to them.
                if (target instanceof LivingEntity && ((LivingEntity) target).m_21223_() <= 0) return;
		target.m_6469_(source, totalDmg);
	}
	
	public void healing(Player caster, ItemWand wand) {
		caster.m_5634_(heal);
	}
	
	public void nightvision(Player caster, ItemWand wand) {
		// The effect is applied with 215 as its duration argument and is renewed on every call.
		caster.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 215));
	}
	
	/*
	 * fire spell code
	 */
	
	public void setOnFire(Player player, Level level, BlockPos pos, Direction face, LivingEntity target) {
		// With an entity target, the block position is used only for the sound and the target gets
		// m_20254_(4); the block branch is not taken.
		if(target != null)
		{
			// Pitch varies randomly from 0.8 to 1.2.
			level.m_5594_(player, pos, SoundEvents.f_11942_, SoundSource.BLOCKS, 1, (level.m_5822_().nextFloat() * 0.4F) + 0.8F);
			target.m_20254_(4);
		}
		else
		{
			BlockState state = level.m_8055_(pos);
			// A TNT block first gets onCaughtFire; then its position is set to the default state
			// of Blocks.f_50016_ with flag value 11.
			if(state.m_60734_() instanceof TntBlock) 
			{
				TntBlock tnt = (TntBlock) state.m_60734_();
				tnt.onCaughtFire(state, level, pos, face, player);
				level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 11);
			}
                        // This runs after the TNT case too, using the state read before the TNT
                        // was replaced, so fire may also be placed beside that position.
                        if(!CampfireBlock.m_51321_(state) && !CandleBlock.m_152845_(state) && !CandleCakeBlock.m_152910_(state))
                        {
                                // Fire goes into the neighbour on the clicked face, only if
                                // m_49255_ accepts that spot given the player's horizontal facing.
                                BlockPos firePos = pos.m_142300_(face);
                                if (BaseFireBlock.m_49255_(level, firePos, this.getHorizontalDirection(player))) {
                                        level.m_5594_(player, firePos, SoundEvents.f_11942_, SoundSource.BLOCKS, 1, (level.m_5822_().nextFloat() * 0.4F) + 0.8F);
                                        BlockState fire = BaseFireBlock.m_49245_(level, firePos);
                                        level.m_7731_(firePos, fire, 11);
                                        level.m_142346_(player, GameEvent.f_157797_, pos);
                                }
                        }
                        else//Light the campfire/candle itself
                        {
                                level.m_5594_(player, pos, SoundEvents.f_11942_, SoundSource.BLOCKS, 1, (level.m_5822_().nextFloat() * 0.4F) + 0.8F);
                                // Campfires, candles and candle cakes have their f_61443_ property
                                // set to true in place instead of getting fire beside them.
                                level.m_7731_(pos, state.m_61124_(BlockStateProperties.f_61443_, true), 11);
                                level.m_142346_(player, GameEvent.f_157797_, pos);
                        }
		}
	}
	
	
	
	/*
	 * Trap spell code
	 */
	
	public void placeAirTrap(Level level, BlockPos pos) {
		// The trap is placed one block above pos, and only when that block's material is
		// Material.f_76296_; otherwise the call does nothing.
		if(level.m_8055_(pos.m_7494_()).m_60767_() == Material.f_76296_)
		{
			level.m_46597_(pos.m_7494_(), ModBlocks.AIRTRAPBLOCK.get().m_49966_());
		}
	}
	
	public void placeExplosiveTrap(Level level, BlockPos pos) {
		// Same check and placement as placeAirTrap, with the explosive trap block instead.
		if(level.m_8055_(pos.m_7494_()).m_60767_() == Material.f_76296_)
		{
			level.m_46597_(pos.m_7494_(), ModBlocks.EXPLOSIVETRAPBLOCK.get().m_49966_());
		}
	}
        
        public Direction getHorizontalDirection(Player pl) { //Null-safe player facing direction
		// Returns NORTH when the player is null, so fire placement can run without a player.
		return pl == null ? Direction.NORTH : pl.m_6350_();
	}
	
	public void digBlock(Level level, BlockPos pos, ItemWand wand) {
                level.m_46961_(pos, true);
	}
        
}
