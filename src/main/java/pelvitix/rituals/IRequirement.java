/*
 * One ritual condition: isMet checks it and reports what it found, and whenMet acts on that
 * report.
 */
package pelvitix.rituals;

import pelvitix.mod.RequirementInfo;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface IRequirement {
	RequirementInfo isMet(Ritual ritual, Level world, BlockPos pos);

	void whenMet(Ritual ritual, Level world, BlockPos pos, RequirementInfo info);
}
