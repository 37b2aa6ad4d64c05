package pelvitix.blocks;

import java.util.function.Supplier;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.FlowingFluid;

/**
 * The fluid is passed as its registry entry and resolved later, because fluids register after blocks.
 */
public class CustomLiquidBlock extends LiquidBlock
{
    public CustomLiquidBlock(Supplier<? extends FlowingFluid> fluid, BlockBehaviour.Properties properties)
    {
        super(fluid, properties);
    }
}
