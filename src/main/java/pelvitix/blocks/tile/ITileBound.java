/*
 * Declares a single method returning a BlockPos, and nothing more.
 */
package pelvitix.blocks.tile;

import net.minecraft.core.BlockPos;

public interface ITileBound {
	BlockPos getBinding();
}
