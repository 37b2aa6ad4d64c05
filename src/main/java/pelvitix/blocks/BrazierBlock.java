/*
 * Defines a block backed by a TileBrazier that ticks through TileBrazier.tick and stores items
 * that players put in or take out by using it. Server-side use offers any held stack to slot 0.
 * With an empty hand and m_6047_ true, it returns the lowest filled slot to the player instead.
 * sync is called after each change, and replacing the block drops the handler's items.
 */
package pelvitix.blocks;

import pelvitix.blocks.tile.ModTileEntity;
import pelvitix.blocks.tile.TileBrazier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class BrazierBlock extends BaseEntityBlock {
    public BrazierBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new TileBrazier(pPos, pState);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The cast in the lambda relies on only the BRAZIER type being paired with it.
        return m_152132_(type, ModTileEntity.BRAZIER.get(), (tickLevel, tickPos, tickState, tickEntity) -> TileBrazier.tick(tickLevel, tickPos, tickState, (TileBrazier) tickEntity));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void m_6810_(BlockState state, Level worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        // Drops and the neighbour update happen, and super is called, only when m_60713_ is false
        // for the new state's block.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity blockEntity = worldIn.m_7702_(pos);
            if (blockEntity instanceof TileBrazier) {
                if (worldIn instanceof ServerLevel) {
                    Containers.m_19002_(worldIn, pos, ((TileBrazier) blockEntity).getItemHandler());
                }
                worldIn.m_46717_(pos, this);
            }
            super.m_6810_(state, worldIn, pos, newState, isMoving);
        }
    }


    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {

        // When f_46443_ is true, use returns SUCCESS and changes nothing.
        if (world.f_46443_) { return InteractionResult.SUCCESS; }

        TileBrazier brazier = (TileBrazier) world.m_7702_(pos);
        ItemStack stack = player.m_21120_(hand);


        if (!stack.m_41619_()) {
            // The held stack is offered whatever m_6047_ returns, always to index 0; sync runs
            // even when addItem refuses it.
            boolean result = brazier.addItem(0, stack);
            brazier.sync();
            return result ? InteractionResult.SUCCESS : InteractionResult.PASS;
        } else if (player.m_6047_()) {
            // Empty-handed sneak takes back the first filled slot
            for (int i = 0; i < brazier.getItemHandler().m_6643_(); i++) {
                if (!brazier.getItemHandler().m_8020_(i).m_41619_()) {
                    // The copy is inserted into the player's inventory before the slot is cleared
                    // through the brazier's own m_6836_.
                    ItemStack copy = brazier.getItemHandler().m_8020_(i).m_41777_();
                    player.m_150109_().m_150079_(copy);
                    brazier.m_6836_(i, ItemStack.f_41583_);
                    brazier.sync();
                    return InteractionResult.SUCCESS;
                }
            }
        }

        return InteractionResult.PASS;
    }
}
