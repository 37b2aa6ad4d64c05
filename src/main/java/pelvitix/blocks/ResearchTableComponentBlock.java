/*
 * Acts as the invisible second half of the research table and forwards everything to the core
 * block. getCorePos undoes ResearchTableBlock.getComponentPos for the same facing, so a component
 * facing NORTH at (11, 64, 5) resolves to the core at (10, 64, 5). Using it runs the core's
 * m_6227_ at that position, and m_6786_ calls m_46961_ on the core.
 */
package pelvitix.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;

public class ResearchTableComponentBlock extends SimpleComponentBlock {

    public ResearchTableComponentBlock(Properties pProperties) {
        super(pProperties);
    }

    public BlockPos getCorePos(BlockState state, BlockPos pos){
        switch (state.m_61143_(HORIZONTAL_FACING)){
            case NORTH:
                return new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_());
            case SOUTH:
                return new BlockPos(pos.m_123341_()+1, pos.m_123342_(), pos.m_123343_());
            case WEST:
                return new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()+1);
            case EAST:
                return new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()-1);
        }
        return null;
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // INVISIBLE draws no model for this half.
        return RenderShape.INVISIBLE;
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        BlockPos corePos = getCorePos(pState, pPos);
        // Assumes the block at corePos is a ResearchTableBlock, which holds while the facing
        // copied in by the core's m_6807_ is unchanged.
        ResearchTableBlock core = (ResearchTableBlock) pLevel.m_8055_(corePos).m_60734_();
        BlockState coreState = pLevel.m_8055_(corePos);
        core.m_6227_(coreState, pLevel, corePos, pPlayer, pHand, pHit);
        // Returns SUCCESS whatever the core's m_6227_ returned, including its FAIL for a table
        // already used.
        return InteractionResult.SUCCESS;
    }

    @Override
    public ItemStack m_7397_(BlockGetter pLevel, BlockPos pPos, BlockState pState) {
        // Gives the research table item rather than one for this component.
        return new ItemStack(ModBlocks.RESEARCHTABLE.get());
    }

    @Override
    public PushReaction m_5537_(BlockState pState) {
        // Pushing is refused for the same reason as on the core, which keeps the one-block offset
        // fixed.
        return PushReaction.BLOCK;
    }

    @Override
    public void m_6786_(LevelAccessor pLevel, BlockPos pPos, BlockState pState) {
        BlockPos corePos = getCorePos(pState, pPos);
        pLevel.m_46961_(corePos, true);
        super.m_6786_(pLevel, pPos, pState);
    }
}
