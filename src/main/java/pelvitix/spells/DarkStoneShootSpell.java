/*
 * Projectile spell that launches a dark stone projectile from the caster. It is shared through a
 * static INSTANCE with id 1, 7 damage, a mana cost of 25 and earth essence as fuel. CastSpell
 * returns when level.f_46443_ is true. Otherwise, with at least 25 mana, it calls consumeMana,
 * plays a sound and calls shootDarkStoneProjectile, passing its own damage as the weapon damage.
 */
package pelvitix.spells;

import pelvitix.capability.IMana;
import pelvitix.capability.PlayerManaCapability;
import pelvitix.items.ItemWand;
import pelvitix.items.ModItems;
import pelvitix.mod.ColorUtil;
import pelvitix.mod.ModDamageSource;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class DarkStoneShootSpell extends AbstractSpell {

	public static DarkStoneShootSpell INSTANCE = new DarkStoneShootSpell(1, new ResourceLocation("arkanemagicka", "darkstoneshootspell"), "spell.arkanemagicka.darkstoneshootspell", spellCastType.PROJECTILE, 7f); //Initialize the instance with its id, registry name, translation key, type and damage.

	
	protected DarkStoneShootSpell(int id, ResourceLocation regname, String name, spellCastType type, float dmg) {
		super(id, regname, name, type, dmg);
	}
	
	@Override
	public Item getFuel() { //return the associated fuel
		return ModItems.EARTHESSENCE.get();
	}
	
	@Override
	public int manaCost() { //return the mana cost of the spell
		return 25;
	}
	
	public void CastSpell(Level level, Player pl, BlockPos pos, ItemWand wand, spellCastType type, Direction side, LivingEntity target) {
		// The packed colour is passed to the projectile's constructor; it is computed before the
		// early return.
		int color = ColorUtil.packColor(0, 0, 0, 0);
		if(level.f_46443_)
			return;
                // The player must have the mana capability, or the check below throws on null.
                IMana mana=PlayerManaCapability.getMana(pl).orElse(null);
                // With 24 mana nothing is cast; at exactly 25 the cast succeeds and leaves 0.
                if(mana.getMana() >= this.manaCost()) {
                	this.consumeMana(pl);
                	level.m_5594_(null, pos, SoundEvents.f_144245_, SoundSource.MASTER, 1.0F, 0.5f + level.f_46441_.nextFloat() * 1.2f);
                        // The 7 damage is raised by earth affinity and then lowered by air
                        // affinity before it is set on the projectile.
                        this.shootDarkStoneProjectile(pl, wand, level, this.getDamage(), ModDamageSource.MODEARTHMAGIC, color);
		}
	}
        
}
