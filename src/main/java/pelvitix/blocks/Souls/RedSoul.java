/*
 * Plain block with no behaviour of its own, built from its given properties.
 */
package pelvitix.blocks.Souls;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RedSoul extends Block
{
    public RedSoul(BlockBehaviour.Properties properties)
    {
        super(properties);
    }
}
