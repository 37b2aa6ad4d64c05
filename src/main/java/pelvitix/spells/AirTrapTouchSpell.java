/*
 * Touch spell that spends 30 mana to place an air trap block above the touched position. It is
 * shared through a static INSTANCE with id 2 and uses air essence as its fuel. CastSpell returns
 * at once when level.f_46443_ is true. Otherwise it checks the mana and the block above pos, then
 * calls consumeMana, plays a sound and calls placeAirTrap from AbstractSpell.
 */
package pelvitix.spells;

import pelvitix.capability.IMana;
import pelvitix.capability.PlayerManaCapability;
import pelvitix.items.ItemWand;
import pelvitix.items.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Material;

public class AirTrapTouchSpell extends AbstractSpell {

	public static AirTrapTouchSpell INSTANCE = new AirTrapTouchSpell(2, new ResourceLocation("arkanemagicka", "airtraptouchspell"), "spell.arkanemagicka.airtraptouchspell", spellCastType.TOUCH); //Initialize the instance with its id, registry name, translation key and type.
	
	protected AirTrapTouchSpell(int id, ResourceLocation regname, String name, spellCastType type) {
		super(id, regname, name, type);
	}
	
	@Override
	public Item getFuel() { //return the associated fuel
		return ModItems.AIRESSENCE.get();
	}
	
	@Override
	public int manaCost() { //return the mana cost of the spell
		return 30;
	}
	
	public void CastSpell(Level level, Player pl, BlockPos pos, ItemWand wand, spellCastType type, Direction side, LivingEntity target) {
		if(level.f_46443_)
			return;
                // orElse(null) means a player without the mana capability makes the next line
                // throw, so callers must pass a player that has it.
                IMana mana=PlayerManaCapability.getMana(pl).orElse(null);
                // This tests the same block above pos as placeAirTrap, so mana is spent only when
                // the trap will be placed. A player with 29 mana gets nothing.
                if(mana.getMana() >= this.manaCost() && level.m_8055_(pos.m_7494_()).m_60767_() == Material.f_76296_) {
                	this.consumeMana(pl);
                	// Pitch varies randomly from 0.5 to 1.7.
                	level.m_5594_(null, pos, SoundEvents.f_144245_, SoundSource.MASTER, 1.0F, 0.5f + level.f_46441_.nextFloat() * 1.2f);
                        this.placeAirTrap(level, pos);
		}
	}
        
}
