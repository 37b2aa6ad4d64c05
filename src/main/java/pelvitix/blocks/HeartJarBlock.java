/*
 * A small jar block with a fixed box outline and a block entity that ticks each game tick. Its
 * block entity is drawn by a renderer rather than by a static block model.
 */
package pelvitix.blocks;

import pelvitix.blocks.tile.ModTileEntity;
import pelvitix.blocks.tile.TileHeartJar;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class HeartJarBlock extends BaseEntityBlock
{
	
	/**
	 * The box is eight sixteenths wide on x and z, centred from 4 to 12, and rises eleven
	 * sixteenths from the floor.
	 */
	private static final VoxelShape SHAPE = Block.m_49796_(4d, 0d, 4d, 12d, 11d, 12d);
	
	public HeartJarBlock(final BlockBehaviour.Properties properties) {
		super(properties);
	}
	
	public VoxelShape m_5940_(BlockState state, BlockGetter blockGetter, BlockPos pos, CollisionContext context)
	{
		return SHAPE;
	}

	public <T extends BlockEntity > BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
		// The ticker is returned only when the type matches the registered heart jar type, which
		// lets the lambda cast straight to TileHeartJar.
		return m_152132_ (type, ModTileEntity.HEARTJAR.get(), (tickLevel, tickPos, tickState, tickEntity) -> TileHeartJar.tick(tickLevel, tickPos, tickState, (TileHeartJar)tickEntity));
	}

    public BlockEntity m_142194_(BlockPos pos, BlockState state)
    {
        return new TileHeartJar(pos,state);
    }
    
    /**
     * Animated entity-block rendering leaves the visuals to the block entity's renderer instead of
     * a baked model.
     */
    public RenderShape m_7514_(BlockState state) { return RenderShape.ENTITYBLOCK_ANIMATED; }

}
