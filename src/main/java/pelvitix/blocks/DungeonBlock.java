/*
 * A plain block with no behaviour of its own beyond the given properties.
 */
package pelvitix.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DungeonBlock extends Block
{
    public DungeonBlock(BlockBehaviour.Properties properties)
    {
        super(properties);
    }
}
