/*
 * Gives a plain block a HORIZONTAL_FACING property that is set on placement and turned by
 * rotation, with no block entity. ResearchTableComponentBlock builds on it, and shares the
 * property object with ResearchTableBlock so facings can be copied between them.
 */
package pelvitix.blocks;

import javax.annotation.Nullable;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class SimpleComponentBlock extends Block {
    public static final DirectionProperty HORIZONTAL_FACING = BlockStateProperties.f_61374_;

    public SimpleComponentBlock(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        // Maps the stored facing through pRot, so a quarter turn clockwise takes NORTH to EAST.
        return pState.m_61124_(HORIZONTAL_FACING, pRot.m_55954_(pState.m_61143_(HORIZONTAL_FACING)));
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Facing is the opposite (m_122424_) of the placement context's m_8125_ direction.
        return this.m_49966_().m_61124_(HORIZONTAL_FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Subclasses calling super keep this property in their state definition.
        pBuilder.m_61104_(HORIZONTAL_FACING);
        super.m_7926_(pBuilder);
    }
}
