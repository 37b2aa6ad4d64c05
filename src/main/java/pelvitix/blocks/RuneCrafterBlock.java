/*
 * Runs a flat, facing-aware block that owns a TileRuneCrafter. It opens that tile's menu on the
 * server, ticks it through TileRuneCrafter.tick and drops its item handler's contents when the
 * block is replaced by another block. On the client the use handler returns SUCCESS without doing
 * anything.
 */
package pelvitix.blocks;

import pelvitix.blocks.tile.ModTileEntity;
import pelvitix.blocks.tile.TileRuneCrafter;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

@SuppressWarnings("deprecation")
public class RuneCrafterBlock extends BaseEntityBlock {

    public static final DirectionProperty HORIZONTAL_FACING = BlockStateProperties.f_61374_;

    /**
     * Spans the full 16 by 16 footprint but only 3 of 16 units in height, and m_5940_ returns it
     * for every state.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 3, 16);

    public RuneCrafterBlock(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        if(pLevel.f_46443_){
            return InteractionResult.SUCCESS;
        }

        // super runs only when m_7246_ gives no provider; with a provider, a non-ServerPlayer gets
        // FAIL.
        MenuProvider containerProvider = m_7246_(pState, pLevel, pPos);
        if(containerProvider != null){
            if(!(pPlayer instanceof ServerPlayer)){
                return InteractionResult.FAIL;
            }
            // No extra data is written into the menu buffer.
            NetworkHooks.openGui((ServerPlayer) pPlayer, containerProvider, buff -> {});
            return InteractionResult.SUCCESS;
        }

        return super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHit);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // The cast to TileRuneCrafter relies on the helper matching the requested type against
        // RUNECRAFTER.
        return m_152132_(pBlockEntityType, ModTileEntity.RUNECRAFTER.get(), (tickLevel, tickPos, tickState, tickEntity) -> {
            TileRuneCrafter.tick(tickLevel, tickPos, tickState, (TileRuneCrafter)tickEntity);
        });
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        // Rotation changes only HORIZONTAL_FACING, and shape and tile stay the same.
        return pState.m_61124_(HORIZONTAL_FACING, pRot.m_55954_(pState.m_61143_(HORIZONTAL_FACING)));
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Facing starts as the opposite (m_122424_) of the context's m_8125_ direction.
        return this.m_49966_().m_61124_(HORIZONTAL_FACING, pContext.m_8125_().m_122424_());
    }
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Registering the property here is what allows m_5573_ and m_6843_ to set it.
        pBuilder.m_61104_(HORIZONTAL_FACING);
        super.m_7926_(pBuilder);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new TileRuneCrafter(pPos, pState);
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // A change of state without a change of block skips both the drop and super, so the tile
        // keeps its items.
        if (!pState.m_60713_(pNewState.m_60734_())) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if (blockEntity instanceof TileRuneCrafter) {

                if (pLevel instanceof ServerLevel) {
                    // Dropping happens only on a ServerLevel.
                    Containers.m_19002_(pLevel, pPos, ((TileRuneCrafter) blockEntity).getItemHandler());
                }

                pLevel.m_46717_(pPos, this);


            }

            super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
        }
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // ENTITYBLOCK_ANIMATED leaves drawing to the block entity's renderer instead of a static
        // model.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }
}
