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
		int a = xzOffset, b = 16 - xzOffset, c = 16 - height;
		this.shapes = new VoxelShape[] {
				Block.m_49796_(a, c, a, b, 16, b),
				Block.m_49796_(a, 0, a, b, height, b),
				Block.m_49796_(a, a, c, b, b, 16),
				Block.m_49796_(a, a, 0, b, b, height),
				Block.m_49796_(c, a, a, 16, b, b),
				Block.m_49796_(0, a, a, height, b, b)};
	}
	
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter blockGetter, BlockPos pos, CollisionContext context)
	{
		return shapes[state.m_61143_(FACING).ordinal()];
	}
}
