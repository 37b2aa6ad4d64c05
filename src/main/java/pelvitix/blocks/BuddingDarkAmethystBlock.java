package pelvitix.blocks;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.AmethystBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.PushReaction;

/**
 * Grows dark amethyst buds on its faces: small, medium, large, then a cluster.
 */
public class BuddingDarkAmethystBlock extends AmethystBlock
{
	public BuddingDarkAmethystBlock(BlockBehaviour.Properties properties)
	{
		super(properties);
	}
	
	@Override
	public boolean m_6724_(BlockState state)
	{
		// The properties do not ask for random ticks, so growth switches them on here.
		return true;
	}
	
	@Override
	public PushReaction m_5537_(BlockState state)
	{
		return PushReaction.DESTROY;
	}
	
	@Override
	public void m_7455_(BlockState state, ServerLevel level, BlockPos pos, Random random)
	{
		// One random tick in five picks a random face and grows what is there by one stage.
		if (random.nextInt(5) != 0) return;
		Direction direction = Direction.values()[random.nextInt(6)];
		BlockPos budPos = pos.m_142300_(direction);
		BlockState budState = level.m_8055_(budPos);
		Block next = null;
		if (budState.m_60795_() || budState.m_60713_(Blocks.f_49990_) && budState.m_60819_().m_76186_() == 8)
			next = ModBlocks.DARK_SMALL_AMETHYST_BUD.get();
		else if (budState.m_61138_(CrystalBlock.FACING) && budState.m_61143_(CrystalBlock.FACING) == direction)
		{
			if (budState.m_60713_(ModBlocks.DARK_SMALL_AMETHYST_BUD.get()))
				next = ModBlocks.DARK_MEDIUM_AMETHYST_BUD.get();
			else if (budState.m_60713_(ModBlocks.DARK_MEDIUM_AMETHYST_BUD.get()))
				next = ModBlocks.DARK_LARGE_AMETHYST_BUD.get();
			else if (budState.m_60713_(ModBlocks.DARK_LARGE_AMETHYST_BUD.get()))
				next = ModBlocks.DARK_AMETHYST_CLUSTER.get();
		}
		if (next != null)
			level.m_46597_(budPos, next.m_49966_().m_61124_(CrystalBlock.FACING, direction).m_61124_(CrystalBlock.WATERLOGGED, budState.m_60819_().m_76152_() == Fluids.f_76193_));
	}
}
