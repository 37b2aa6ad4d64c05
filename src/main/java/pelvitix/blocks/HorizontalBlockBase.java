/*
 * Abstract base for block entity blocks with a horizontal facing. It adds the property to the
 * state definition, makes NORTH the default and picks the facing at placement.
 */
package pelvitix.blocks;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/**
 * Block entity block that faces the player who placed it.
 */
public abstract class HorizontalBlockBase extends BaseEntityBlock
{
	public static final DirectionProperty HORIZONTAL_FACING = BlockStateProperties.f_61374_;
	
	public HorizontalBlockBase(BlockBehaviour.Properties builder)
	{
		super(builder);
		// Setting the default needs the property already defined, which m_7926_ adds while the
		// super constructor runs.
		this.m_49959_(this.m_49966_().m_61124_(HORIZONTAL_FACING, Direction.NORTH));
	}
	
	@Override
	public BlockState m_5573_(BlockPlaceContext context)
	{
		// The opposite of the placer's horizontal direction: a player looking north places the
		// block facing south, towards them.
		return this.m_49966_().m_61124_(HORIZONTAL_FACING, context.m_8125_().m_122424_());
	}
	
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
	{
		// The facing is added before the parent's properties are.
		builder.m_61104_(HORIZONTAL_FACING);
		super.m_7926_(builder);
	}
}
