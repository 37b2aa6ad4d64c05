/*
 * Defines a small crystal that attaches to one face of a neighbouring block and can hold water.
 * FACING picks one of six boxes for the block's shape, and each box sits against the cell side
 * opposite FACING. The support check and the neighbour-change handler use that same opposite side,
 * so the crystal is removed when its support is lost. WATERLOGGED is set from the fluid at the
 * placement position and decides the fluid state the block reports.
 */
package pelvitix.blocks;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CrystalBlock extends Block implements SimpleWaterloggedBlock
{
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;
    protected final VoxelShape northAabb;
    protected final VoxelShape southAabb;
    protected final VoxelShape eastAabb;
    protected final VoxelShape westAabb;
    protected final VoxelShape upAabb;
    protected final VoxelShape downAabb;

    public CrystalBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Default state is dry and pointing UP, which also sets what the m_49966_() calls in
        // placement and removal start from.
        this.m_49959_(this.m_49966_().m_61124_(WATERLOGGED, false).m_61124_(FACING, Direction.UP));
        // Coordinates are in sixteenths of a block: UP spans y 0 to 7 on the floor, DOWN spans y 9
        // to 16 from the ceiling, and each side box is 7 deep against the cell face opposite its
        // direction.
        this.upAabb = Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 7.0D, 13.0D);
        this.downAabb = Block.m_49796_(3.0D, 9.0D, 3.0D, 13.0D, 16.0D, 13.0D);
        this.northAabb = Block.m_49796_(3.0D, 3.0D, 9.0D, 13.0D, 13.0D, 16.0D);
        this.southAabb = Block.m_49796_(3.0D, 3.0D, 0.0D, 13.0D, 13.0D, 7.0D);
        this.eastAabb = Block.m_49796_(0.0D, 3.0D, 3.0D, 7.0D, 13.0D, 13.0D);
        this.westAabb = Block.m_49796_(9.0D, 3.0D, 3.0D, 16.0D, 13.0D, 13.0D);
    }

    @Override
    @SuppressWarnings("deprecation")
    public VoxelShape m_5940_(BlockState state, BlockGetter blockGetter, BlockPos pos, CollisionContext context) {
        Direction direction = state.m_61143_(FACING);
        return switch (direction)
                {
                    case NORTH -> this.northAabb;
                    case SOUTH -> this.southAabb;
                    case EAST -> this.eastAabb;
                    case WEST -> this.westAabb;
                    case DOWN -> this.downAabb;
                    // Only UP is left for the default branch, so it maps to upAabb.
                    default -> this.upAabb;
                };
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        LevelAccessor level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        // Waterlogged is true only when the fluid already at pos is of type Fluids.f_76193_;
        // FACING comes straight from the placement context's direction.
        return this.m_49966_().m_61124_(WATERLOGGED, level.m_6425_(pos).m_76152_() == Fluids.f_76193_).m_61124_(FACING, context.m_43719_());
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        Direction direction = state.m_61143_(FACING);
        // The support is the neighbour opposite FACING, the same side each shape box touches; for
        // example, FACING NORTH checks the block to the south.
        BlockPos supportPos = pos.m_142300_(direction.m_122424_());
        return level.m_8055_(supportPos).m_60783_(level, supportPos, direction);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (state.m_61143_(WATERLOGGED)) {
            // A waterlogged crystal schedules its water again on every neighbour change, with a
            // delay taken from the fluid for this level.
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }

        // The block is replaced only when the changed side is the support side and the support
        // check then fails; other changes fall through to the parent.
        return facing == state.m_61143_(FACING).m_122424_() && !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, facing, neighborState, level, pos, neighborPos);
    }

    public BlockState m_6843_(BlockState state, Rotation rot) {
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        // The mirror is turned into a rotation for the current FACING, and that rotation is
        // applied to the state.
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be registered here, or the constructor and placement cannot set
        // them.
        builder.m_61104_(WATERLOGGED, FACING);
        super.m_7926_(builder);
    }

    @Override
    public PushReaction m_5537_(BlockState state) {
        // Being pushed breaks the crystal instead of moving it.
        return PushReaction.DESTROY;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }
}
