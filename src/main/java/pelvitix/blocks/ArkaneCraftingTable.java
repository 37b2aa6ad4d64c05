/*
 * Defines a block backed by a TileArkaneCraftingTable that ticks through
 * TileArkaneCraftingTable.tick and, when used, opens the menu from m_7246_ for the using player
 * through NetworkHooks.openGui.
 */
package pelvitix.blocks;

import pelvitix.blocks.tile.ModTileEntity;
import pelvitix.blocks.tile.TileArkaneCraftingTable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class ArkaneCraftingTable extends BaseEntityBlock {
    public ArkaneCraftingTable(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
        var table = (TileArkaneCraftingTable) worldIn.m_7702_(pos);

        // sync runs before the f_46443_ check, so it is called on both sides of every use, before
        // any menu is opened.
        table.sync();

        if (worldIn.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        MenuProvider namedContainerProvider = this.m_7246_(state, worldIn, pos);
        if (namedContainerProvider != null) {
            // openGui needs a ServerPlayer; any other player gets FAIL.
            if (!(player instanceof ServerPlayer)) {
                return InteractionResult.FAIL;
            }
            // The extra data is the block position alone, so whatever reads this buffer on the
            // client must read one BlockPos.
            NetworkHooks.openGui((ServerPlayer) player, namedContainerProvider, packetBuffer -> {
                packetBuffer.m_130064_(pos);
            });

            return InteractionResult.SUCCESS;


        } else {
            // With no MenuProvider, the superclass's default use behaviour applies.
            return super.m_6227_(state, worldIn, pos, player, handIn, hit);
        }
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The cast in the lambda relies on only the ARKANECRAFTINGTABLE type being paired with it.
        return m_152132_(type, ModTileEntity.ARKANECRAFTINGTABLE.get(), (tickLevel, tickPos, tickState, tickEntity) -> TileArkaneCraftingTable.tick(tickLevel, tickPos, tickState, (TileArkaneCraftingTable) tickEntity));
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new TileArkaneCraftingTable(pPos, pState);
    }

    @Override
    public RenderShape m_7514_(BlockState pState){
        return RenderShape.MODEL;
    }
}
