/*
 * Two yes-or-no calls, each given the acting player, a wand ItemStack, a block position and a
 * Direction.
 */
package pelvitix.blocks.tile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface IBindable {
	boolean canSelect(Player player, ItemStack wand, BlockPos pos, Direction side);

	boolean bindTo(Player player, ItemStack wand, BlockPos dest, Direction side);
}
