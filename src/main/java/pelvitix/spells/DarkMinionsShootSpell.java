/*
 * Projectile spell that fires a DarkBullet from the caster toward a monster the caster is looking
 * at. It is shared through a static INSTANCE with id 1, 5 damage, a mana cost of 65 and dark
 * essence as fuel. CastSpell returns when level.f_46443_ is true. Otherwise, with at least 65
 * mana, it calls consumeMana, plays a sound and hands off to shootDarkMinions in AbstractSpell,
 * which picks the target with getLookingEntity at range 25.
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

public class DarkMinionsShootSpell extends AbstractSpell {

	public static DarkMinionsShootSpell INSTANCE = new DarkMinionsShootSpell(1, new ResourceLocation("arkanemagicka", "darkminionsshootspell"), "spell.arkanemagicka.darkminionsshootspell", spellCastType.PROJECTILE, 5f); //Initialize the instance with its id, registry name, translation key, type and damage.

	
	protected DarkMinionsShootSpell(int id, ResourceLocation regname, String name, spellCastType type, float dmg) {
		super(id, regname, name, type, dmg);
	}
	
	@Override
	public Item getFuel() { //return the associated fuel
		return ModItems.DARKESSENCE.get();
	}
	
	@Override
	public int manaCost() { //return the mana cost of the spell
		return 65;
	}
	
	public void CastSpell(Level level, Player pl, BlockPos pos, ItemWand wand, spellCastType type, Direction side, LivingEntity target) {
		// The colour is packed before the early return, so it is computed on both sides.
		int color = ColorUtil.packColor(0, 235, 76, 0);
		if(level.f_46443_)
			return;
                // The player must have the mana capability, or the check below throws on null.
                IMana mana=PlayerManaCapability.getMana(pl).orElse(null);
                // A player with 64 mana casts nothing. Only mana is taken here; no fuel is
                // consumed in this method.
                if(mana.getMana() >= this.manaCost()) {
                	this.consumeMana(pl);
                	level.m_5594_(null, pos, SoundEvents.f_144245_, SoundSource.MASTER, 1.0F, 0.5f + level.f_46441_.nextFloat() * 1.2f);
                        // The target found inside may be null, in which case the bullet is spawned
                        // without one.
                        this.shootDarkMinions(pl, wand, level, this.getDamage(), ModDamageSource.MODMAGIC, color);
		}
	}
        
}
