package pelvitix.blocks.tile;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class TileExplosiveTrapBlock extends TileMod{

	public TileExplosiveTrapBlock(BlockPos pos, BlockState state) {
		super(ModTileEntity.EXPLOSIVETRAP.get(), pos, state);
	}

	/**
	 * Like the air trap, it watches its own block. The first entity found there sets it off on the
	 * server: the trap is removed without drops and explodes at its centre.
	 */
	public static void tick(Level world, BlockPos pos, BlockState state, TileExplosiveTrapBlock trap) {
		if (world.f_46443_) return;
		List<Entity> entities = world.m_45976_(Entity.class,
				new AABB(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_() + 1, pos.m_123342_() + 1, pos.m_123343_() + 1));
		if (!entities.isEmpty()) {
			world.m_46961_(pos, false);
			world.m_46511_(null, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, 3.0F, Explosion.BlockInteraction.NONE);
		}
	}
}
