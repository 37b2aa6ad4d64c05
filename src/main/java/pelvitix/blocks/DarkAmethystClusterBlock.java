package pelvitix.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A crystal whose box is height tall and inset by xzOffset on the other two axes, pointing along
 * FACING.
 */
public class DarkAmethystClusterBlock extends CrystalBlock
{
	// Indexed by Direction ordinal: DOWN, UP, NORTH, SOUTH, WEST, EAST.
	private final VoxelShape[] shapes;
	
	public DarkAmethystClusterBlock(int height, int xzOffset, BlockBehaviour.Properties properties)
	{
		super(properties);
		int min = xzOffset, max = 16 - xzOffset, start = 16 - height;
		this.shapes = new VoxelShape[] {
				Block.m_49796_(min, start, min, max, 16, max),
				Block.m_49796_(min, 0, min, max, height, max),
				Block.m_49796_(min, min, start, max, max, 16),
				Block.m_49796_(min, min, 0, max, max, height),
				Block.m_49796_(start, min, min, 16, max, max),
				Block.m_49796_(0, min, min, height, max, max)};
	}
	
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter blockGetter, BlockPos pos, CollisionContext context)
	{
		return shapes[state.m_61143_(FACING).ordinal()];
	}
}
