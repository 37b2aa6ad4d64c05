/*
 * Exposes a stack through provide and a take with no amount.
 */
package pelvitix.rituals;

import net.minecraft.world.item.ItemStack;

public interface IRitualItemProvider {
	ItemStack provide();

	void take();
}
