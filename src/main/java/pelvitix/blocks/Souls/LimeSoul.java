/*
 * Plain block with no behaviour of its own, built from the properties it is given.
 */
package pelvitix.blocks.Souls;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LimeSoul extends Block
{
    public LimeSoul(BlockBehaviour.Properties properties)
    {
        super(properties);
    }
}
