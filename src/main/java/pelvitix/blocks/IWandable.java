/*
 * Interface a block can implement to take a wand use at a position and face, returning a boolean
 * result.
 */
package pelvitix.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface IWandable {
	boolean onUsedByWand(Player player, ItemStack stack, Level world, BlockPos pos, Direction side);
}
