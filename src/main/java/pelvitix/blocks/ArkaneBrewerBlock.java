/*
 * Defines a block whose TileArkaneBrewer ticks through TileArkaneBrewer.tick and holds items that
 * players add or take back by using the block. Use runs its logic only when f_46443_ is false, and
 * each change is pushed to nearby players with VanillaPacketDispatcher. When the block is replaced
 * by another block, the item handler's contents are dropped at its position.
 */
package pelvitix.blocks;

import pelvitix.blocks.tile.ModTileEntity;
import pelvitix.blocks.tile.TileArkaneBrewer;
import pelvitix.mod.VanillaPacketDispatcher;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ArkaneBrewerBlock extends BaseEntityBlock {

    private static final VoxelShape SHAPE = Block.m_49796_(2, 0, 2, 14, 2, 14);

    public ArkaneBrewerBlock(Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context){
        return SHAPE;
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The lambda casts every ticking entity to TileArkaneBrewer, so it relies on only the
        // ARKANEBREWER type being paired with it here.
        return m_152132_(type, ModTileEntity.ARKANEBREWER.get(), (tickLevel, tickPos, tickState, tickEntity) -> TileArkaneBrewer.tick(tickLevel, tickPos, tickState, (TileArkaneBrewer) tickEntity));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // When f_46443_ is true the call returns SUCCESS without touching the block entity; every
        // inventory change below happens only when it is false.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        // Assumes the block entity at pos is the TileArkaneBrewer made by m_142194_.
        TileArkaneBrewer brewer = (TileArkaneBrewer) level.m_7702_(pos);
        ItemStack stack = player.m_21120_(hand);


        // With m_6047_ false, a non-empty held stack goes to addItem; with it true and an empty
        // hand, a slot is taken back; other combinations fall through to PASS.
        if (!player.m_6047_()) {
            if (!stack.m_41619_()) {
                boolean result = brewer.addItem(player, stack);
                // The dispatch runs whether or not addItem accepted the stack; only the returned
                // result differs.
                VanillaPacketDispatcher.dispatchTEToNearbyPlayers(brewer);
                return result ? InteractionResult.SUCCESS : InteractionResult.PASS;
            }
        } else if (stack.m_41619_()) {
            // Take back the last filled slot
            for (int i = brewer.inventorySize() - 1; i > -1; i--) {
                // Scanning from inventorySize() - 1 down to 0 returns the highest filled index:
                // with slots 0 and 2 filled, slot 2 is emptied first.
                if (!brewer.getItemHandler().m_8020_(i).m_41619_()) {
                    // The copy goes to the player's inventory before the slot is set to
                    // ItemStack.f_41583_, so the player receives a separate stack from the one
                    // cleared.
                    ItemStack copy = brewer.getItemHandler().m_8020_(i).m_41777_();
                    player.m_150109_().m_150079_(copy);
                    brewer.getItemHandler().m_6836_(i, ItemStack.f_41583_);
                    VanillaPacketDispatcher.dispatchTEToNearbyPlayers(brewer);
                    return InteractionResult.SUCCESS;
                }
            }
        }
        return InteractionResult.PASS;
    }


    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new TileArkaneBrewer(pPos, pState);
    }

    @Override
    public RenderShape m_7514_(BlockState pState){
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void m_6810_(BlockState state, Level worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        // Drops and the neighbour update run, and super is called, only when m_60713_ is false for
        // the new state's block.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity blockEntity = worldIn.m_7702_(pos);
            if (blockEntity instanceof TileArkaneBrewer) {
                if (worldIn instanceof ServerLevel) {
                    Containers.m_19002_(worldIn, pos, ((TileArkaneBrewer) blockEntity).getItemHandler());
                }
                worldIn.m_46717_(pos, this);
            }
            super.m_6810_(state, worldIn, pos, newState, isMoving);
        }
    }
}
