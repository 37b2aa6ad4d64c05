/*
 * Plain block with no behaviour beyond Block's, built from the given properties.
 */
package pelvitix.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BlockMod extends Block
{
    public BlockMod(BlockBehaviour.Properties properties)
    {
        super(properties);
    }
}
