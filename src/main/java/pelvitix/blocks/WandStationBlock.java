package pelvitix.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * ItemWand opens the wand menu when used on this block.
 */
public class WandStationBlock extends Block
{
    public WandStationBlock(BlockBehaviour.Properties properties)
    {
        super(properties);
    }
}
