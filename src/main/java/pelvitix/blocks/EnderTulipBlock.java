package pelvitix.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Flower of the End: it grows on end stone as well as on the usual flower ground.
 */
public class EnderTulipBlock extends FlowerBlock
{
	public EnderTulipBlock(MobEffect effect, int effectDuration, BlockBehaviour.Properties properties)
	{
		super(effect, effectDuration, properties);
	}
	
	@Override
	protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos)
	{
		return state.m_60713_(Blocks.f_50259_) || super.m_6266_(state, level, pos);
	}
}
