/*
 * Runs the core half of a two-block research table whose other half is a
 * ResearchTableComponentBlock placed one block to the side, chosen by facing through
 * getComponentPos. When placed, it puts that component down with the same facing, or calls
 * m_46961_ on itself if the side spot is not free. Removing either half calls m_46961_ on the
 * other. Using the table on the server copies the player's known aspects into the
 * TileResearchTable's data, sets its used flag, syncs it and opens a menu. A later use is refused
 * while used stays set.
 */
package pelvitix.blocks;

import pelvitix.blocks.tile.ModTileEntity;
import pelvitix.blocks.tile.TileResearchTable;
import pelvitix.research.PlayerResearches;
import pelvitix.research.ResearchUtil;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.network.NetworkHooks;

@SuppressWarnings("deprecation")
public class ResearchTableBlock extends BaseEntityBlock {

    /**
     * Same property object as SimpleComponentBlock.HORIZONTAL_FACING, which is why m_6807_ can
     * copy this value straight into the component's state.
     */
    public static final DirectionProperty HORIZONTAL_FACING = BlockStateProperties.f_61374_;

    public ResearchTableBlock(Properties pProperties) {
        super(pProperties);
    }


    /**
     * BLOCK keeps pistons from moving the table, because each half finds the other only through a
     * fixed one-block offset.
     */
    @Override
    public PushReaction m_5537_(BlockState pState) {
        return PushReaction.BLOCK;
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        // Rotates the stored facing with pRot, and getComponentPos follows the new facing.
        return pState.m_61124_(HORIZONTAL_FACING, pRot.m_55954_(pState.m_61143_(HORIZONTAL_FACING)));
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // The initial facing is the opposite (m_122424_) of the context's m_8125_ direction.
        return this.m_49966_().m_61124_(HORIZONTAL_FACING, pContext.m_8125_().m_122424_());
    }
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // The property must be registered here before any state can carry a HORIZONTAL_FACING
        // value.
        pBuilder.m_61104_(HORIZONTAL_FACING);
        super.m_7926_(pBuilder);
    }

    /**
     * Runs the same steps as m_6227_ but returns nothing, so a caller cannot tell whether a menu
     * opened.
     */
    public void useFromComponent(BlockState pBlockState, Level pLevel, BlockPos pPos, Player pPlayer) {
        // Nothing else runs while f_46443_ is set; the steps below read research for
        // LogicalSide.SERVER and open menus only for a ServerPlayer.
        if(pLevel.f_46443_){
            return;
        }

        TileResearchTable table = (TileResearchTable) pLevel.m_7702_(pPos);

        // While the table is marked used, no new snapshot is taken and no menu opens.
        if(table.used){
            return;
        }

        //Puts the player's known aspects into tile entity
        PlayerResearches research = ResearchUtil.getPlayerResearches(pPlayer, LogicalSide.SERVER);

        ListTag aspects = new ListTag();
        for(ResourceLocation aspect : research.getKnownAspects()){
            aspects.add(StringTag.m_129297_(aspect.toString()));
        }

        table.getTileData().m_128365_("PlayerAspects", aspects);
        table.used = true;
        // sync comes after the snapshot, so it carries the list.
        table.sync();


        MenuProvider containerProvider = m_7246_(pBlockState, pLevel, pPos);
        if(containerProvider != null){
            if(!(pPlayer instanceof ServerPlayer)){
                return;
            }
            NetworkHooks.openGui((ServerPlayer) pPlayer, containerProvider, buff -> buff.m_130064_(pPos));
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // With f_46443_ set this returns SUCCESS at once, leaving the tile and its used flag
        // untouched.
        if(pLevel.f_46443_){
            return InteractionResult.SUCCESS;
        }

        TileResearchTable table = (TileResearchTable) pLevel.m_7702_(pPos);

        // Once one player has filled the table, any further use gets FAIL until something clears
        // used.
        if(table.used){
            return InteractionResult.FAIL;
        }

        //Puts the player's known aspects into tile entity
        PlayerResearches research = ResearchUtil.getPlayerResearches(pPlayer, LogicalSide.SERVER);

        // Each known aspect becomes one string tag; three known aspects give a three-entry list,
        // which replaces any earlier PlayerAspects entry.
        ListTag aspects = new ListTag();
        for(ResourceLocation aspect : research.getKnownAspects()){
            aspects.add(StringTag.m_129297_(aspect.toString()));
        }

        table.getTileData().m_128365_("PlayerAspects", aspects);
        table.used = true;
        table.sync();


        // A player who is not a ServerPlayer gets FAIL only after the snapshot is stored and used
        // is set.
        MenuProvider containerProvider = m_7246_(pState, pLevel, pPos);
        if(containerProvider != null){
            if(!(pPlayer instanceof ServerPlayer)){
                return InteractionResult.FAIL;
            }
            // pPos goes into the extra menu data, the one difference from RuneCrafterBlock, whose
            // buffer stays empty.
            NetworkHooks.openGui((ServerPlayer) pPlayer, containerProvider, buff -> buff.m_130064_(pPos));
            return InteractionResult.SUCCESS;
        }

        return super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHit);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // The lambda's cast to TileResearchTable relies on the helper matching the requested type
        // against the registered RESEARCHTABLE type.
        return m_152132_(pBlockEntityType, ModTileEntity.RESEARCHTABLE.get(), (tickLevel, tickPos, tickState, tickEntity) -> {
            TileResearchTable.tick(tickLevel, tickPos, tickState, (TileResearchTable)tickEntity);
        });
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new TileResearchTable(pPos, pState);
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Runs only when the block itself changes. A change of state alone, such as rotation,
        // keeps the tile and its items, because super is not called either.
        if (!pState.m_60713_(pNewState.m_60734_())) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if (blockEntity instanceof TileResearchTable) {

                if (pLevel instanceof ServerLevel) {
                    // Item drops happen only on a ServerLevel, from the tile's item handler.
                    Containers.m_19002_(pLevel, pPos, ((TileResearchTable) blockEntity).getItemHandler());
                }

                pLevel.m_46717_(pPos, this);


            }

            super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
        }
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    /**
     * For a table at (10, 64, 5) facing NORTH the component is at (11, 64, 5), and facing WEST it
     * is at (10, 64, 4).
     */
    public BlockPos getComponentPos(BlockState state, BlockPos pos){
        switch (state.m_61143_(HORIZONTAL_FACING)){
            case NORTH:
                return new BlockPos(pos.m_123341_()+1, pos.m_123342_(), pos.m_123343_());
            case SOUTH:
                return new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_());
            case WEST:
                return new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()-1);
            case EAST:
                return new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()+1);
        }

        return null;
    }

    @Override
    public void m_6786_(LevelAccessor pLevel, BlockPos pPos, BlockState pState) {
        // Passes false here, where the component's matching call passes true for the core.
        BlockPos componentPos = getComponentPos(pState, pPos);
        pLevel.m_46961_(componentPos, false);
        super.m_6786_(pLevel, pPos, pState);
    }

    @Override
    public void m_6807_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pOldState, boolean pIsMoving) {
        BlockPos componentPos = getComponentPos(pState, pPos);
        // The component spot counts as free only if it is Blocks.f_50016_ or holds a LiquidBlock
        // or CustomLiquidBlock.
        if(!(pLevel.m_8055_(componentPos).m_60713_(Blocks.f_50016_) || pLevel.m_8055_(componentPos).m_60734_() instanceof LiquidBlock || pLevel.m_8055_(componentPos).m_60734_() instanceof CustomLiquidBlock)) {
            // A blocked spot calls m_46961_ on the table itself, so no core stays without its
            // component.
            pLevel.m_46961_(pPos, true);
        } else {
            BlockState state = ModBlocks.RESEARCHTABLECOMPONENT.get().m_49966_();
            // Copying the core's facing makes the component's getCorePos lead back to this
            // position.
            state = state.m_61124_(ResearchTableComponentBlock.HORIZONTAL_FACING, pState.m_61143_(HORIZONTAL_FACING));
            pLevel.m_46597_(componentPos, state);
            super.m_6807_(pState, pLevel, pPos, pOldState, pIsMoving);
        }
    }
}
