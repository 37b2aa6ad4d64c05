/*
 * A plain block whose only behaviour comes from its block entity: it creates a TilePlantFertilizer
 * at its position and supplies a ticker that calls that class's static tick every game tick.
 */
package pelvitix.blocks;

import pelvitix.blocks.tile.ModTileEntity;
import pelvitix.blocks.tile.TilePlantFertilizer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class PlantFertilizerBlock extends BaseEntityBlock
{
	public PlantFertilizerBlock(final BlockBehaviour.Properties properties) {
		super(properties);
	}

	public BlockEntity m_142194_(BlockPos pos, BlockState state)
	{
		return new TilePlantFertilizer(pos, state);
	}

	public <T extends BlockEntity > BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
		// The helper gives a ticker only for the registered plant fertilizer type, so the cast
		// inside the lambda always receives a TilePlantFertilizer.
		return m_152132_ (type, ModTileEntity.PLANTFERTILIZER.get(), (tickLevel, tickPos, tickState, tickEntity) -> TilePlantFertilizer.tick(tickLevel, tickPos, tickState, (TilePlantFertilizer)tickEntity));
	}
}
