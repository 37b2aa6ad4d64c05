/*
 * A fluid store that EssenceRequirement checks through provide and drains through take.
 */
package pelvitix.rituals;

import net.minecraftforge.fluids.capability.templates.FluidTank;

public interface IRitualEssenceProvider {
	int provide();

	void take(int essence);

	FluidTank getTank();
}
