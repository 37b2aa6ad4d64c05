/*
 * Lets an item report the block position bound to a stack in a world, or null when none is bound.
 */
package pelvitix.items;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface ICoordBoundItem {
    @Nullable
    BlockPos getBinding(Level world, ItemStack stack);
}
