/*
 * Tree grower that ignores its random source and beehive flag and always returns the
 * ANCIENT_TREE_CONFIG holder from ModFeatures.Features.
 */
package pelvitix.world.tree;

import java.util.Random;

import net.minecraft.core.Holder;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class AncientTree extends AbstractTreeGrower {

	@Override
	protected Holder<? extends ConfiguredFeature<?, ?>> m_203525_(Random randomIn, boolean beehiveIn) {
		return ModFeatures.Features.ANCIENT_TREE_CONFIG;
	}
}
