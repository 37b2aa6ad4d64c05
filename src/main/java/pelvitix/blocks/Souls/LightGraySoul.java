/*
 * Plain block with no behaviour of its own, built from the properties it is given.
 */
package pelvitix.blocks.Souls;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LightGraySoul extends Block
{
    public LightGraySoul(BlockBehaviour.Properties properties)
    {
        super(properties);
    }
}
