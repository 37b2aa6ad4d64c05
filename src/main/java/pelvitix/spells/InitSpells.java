/*
 * Maps each listed spell's registry name to its single instance; registerSpells fills the map and
 * find reads it, returning null for an unknown id or for any id asked before registration.
 */
package pelvitix.spells;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class InitSpells {

	static Map<ResourceLocation, AbstractSpell> spells = new HashMap<ResourceLocation, AbstractSpell>();

	public static void registerSpells() {
		// If two spells share a registry name, the one listed later replaces the earlier one in
		// the map.
		for (AbstractSpell spell : new AbstractSpell[] { SparkShootSpell.INSTANCE, FireShootSpell.INSTANCE, FrostShootSpell.INSTANCE,
				DarkStoneShootSpell.INSTANCE, DarkMinionsShootSpell.INSTANCE, FireTouchSpell.INSTANCE, DigSpell.INSTANCE,
				AirTrapTouchSpell.INSTANCE, ExplosiveTrapTouchSpell.INSTANCE, HealingSpell.INSTANCE, NightVisionSpell.INSTANCE })
			spells.put(spell.getSpellRegistryName(), spell);
	}

	public static AbstractSpell find(ResourceLocation id) {
		return spells.get(id);
	}
}
