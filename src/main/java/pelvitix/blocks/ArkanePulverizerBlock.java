/*
 * Defines a block backed by a TileArkanePulverizerBlock whose first slot is consumed over time.
 * m_6724_ returns true, and m_7455_ takes one item from slot 0, adds one unit of essence to the
 * chunk's capability, and notifies tracking clients with an effect packet and a full block-entity
 * sync. Using the block opens a menu on the server with no extra data, and replacing it with
 * another block drops the handler's items.
 */
package pelvitix.blocks;

import pelvitix.blocks.tile.ModTileEntity;
import pelvitix.blocks.tile.TileArkanePulverizerBlock;
import pelvitix.capability.ChunkMagicEssenceCapability;
import pelvitix.mod.Networking;
import pelvitix.mod.net.PulverizerEffectPacket;
import pelvitix.mod.net.TESyncPacket;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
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
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PacketDistributor;

public class ArkanePulverizerBlock extends BaseEntityBlock {
    private static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 17, 16);

    public ArkanePulverizerBlock(Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public boolean m_6724_(BlockState state) {
        return true;
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        return m_152132_(type, ModTileEntity.ARKANEPULVERIZER.get(), (tickLevel, tickPos, tickState, tickEntity) -> TileArkanePulverizerBlock.tick(tickLevel, tickPos, tickState, (TileArkanePulverizerBlock) tickEntity));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
        if (worldIn.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        MenuProvider namedContainerProvider = this.m_7246_(state, worldIn, pos);
        if (namedContainerProvider != null) {
            if (!(player instanceof ServerPlayer)) {
                return InteractionResult.FAIL;
            }

            // The extra-data writer is empty, so the client side of this menu receives no position
            // in the buffer.
            NetworkHooks.openGui((ServerPlayer) player, namedContainerProvider, packetBuffer -> {});

            return InteractionResult.SUCCESS;

        } else {
            return super.m_6227_(state, worldIn, pos, player, handIn, hit);
        }
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    // Consumes one item from the input slot and adds essence to the chunk
    @Override
    public void m_7455_(BlockState state, ServerLevel level, BlockPos pos, Random random) {
        // Assumes the block entity at pos is the TileArkanePulverizerBlock made by m_142194_.
        var pulverizer = (TileArkanePulverizerBlock) level.m_7702_(pos);
        // Slot 0 is compared by item with ItemStack.f_41583_, so a slot holding that item is
        // skipped; the f_46443_ check limits consumption to levels where it is false.
        if (!pulverizer.getItemHandler().m_8020_(0).m_150930_(ItemStack.f_41583_.m_41720_()) && !level.f_46443_) {
            // If the chunk has no essence capability, map is skipped and orElseGet yields false,
            // so no item is consumed and no packets are sent; the boolean itself is discarded.
            ChunkMagicEssenceCapability.getChunkEssence(level.m_46745_(pos)).map(chunkEss -> {
                chunkEss.addEssence(1);

                // Example: a slot holding 3 items drops to 2 while the chunk's essence rises by 1
                // on the same call.
                pulverizer.getItemHandler().m_8020_(0).m_41774_(1);

                Networking.sendToTracking(level, pos, new PulverizerEffectPacket(pos));

                // The tag is saved after the shrink, so clients tracking the chunk get the reduced
                // count in the TESyncPacket.
                Networking.INSTANCE.send(PacketDistributor.TRACKING_CHUNK.with(() -> level.m_46745_(pulverizer.m_58899_())), new TESyncPacket(pulverizer.m_58899_(), pulverizer.save(new CompoundTag())));
                return true;
            }).orElseGet(() -> false);
        }

        // super runs on every call, whether or not an item was consumed.
        super.m_7455_(state, level, pos, random);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new TileArkanePulverizerBlock(pPos, pState);
    }

    @Override
    public void m_6810_(BlockState state, Level worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        // Drops and the neighbour update run, and super is called, only when m_60713_ is false for
        // the new state's block.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity blockEntity = worldIn.m_7702_(pos);
            if (blockEntity instanceof TileArkanePulverizerBlock) {
                if (worldIn instanceof ServerLevel) {
                    // Items are dropped only on a ServerLevel; m_46717_ below runs on either side.
                    Containers.m_19002_(worldIn, pos, ((TileArkanePulverizerBlock) blockEntity).getItemHandler());
                }
                worldIn.m_46717_(pos, this);
            }
            super.m_6810_(state, worldIn, pos, newState, isMoving);
        }
    }
}
