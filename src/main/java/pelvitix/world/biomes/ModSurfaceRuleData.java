/*
 * Builds a surface rule source from two fixed block states, where the grass block rule is gated by
 * a condition and dirt is passed after it.
 */
package pelvitix.world.biomes;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.SurfaceRules;

public class ModSurfaceRuleData {
	/**
	 * Both rule sources are created once when the class loads, each from the state m_49966_
	 * returns for its block.
	 */
	private static final SurfaceRules.RuleSource DIRT = makeStateRule(Blocks.f_50493_);
	private static final SurfaceRules.RuleSource GRASS_BLOCK = makeStateRule(Blocks.f_50440_);

	public static SurfaceRules.RuleSource makeRules() {
		// The condition built from -1 and 0 gates only GRASS_BLOCK, not DIRT.
		SurfaceRules.ConditionSource isAtOrAboveWaterLevel = SurfaceRules.m_189382_(-1, 0);
		return SurfaceRules.m_198272_(SurfaceRules.m_189394_(isAtOrAboveWaterLevel, GRASS_BLOCK), DIRT);
	}

	private static SurfaceRules.RuleSource makeStateRule(Block block) {
		return SurfaceRules.m_189390_(block.m_49966_());
	}
}
