/*
 * On every tick, collects the entities inside the trap's own one-block cell and hands the first of
 * them to bounceUp. bounceUp acts only when that entity's motion has a negative middle component.
 */
package pelvitix.blocks.tile;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TileAirTrapBlock extends TileMod{

	public TileAirTrapBlock( BlockPos pos, BlockState state) {
		super(ModTileEntity.AIRTRAP.get(), pos, state);
	}

	public static void tick(Level world, BlockPos pos, BlockState state, TileAirTrapBlock trap) {
        // The box spans from the block's coordinates to each coordinate plus one, so it covers
        // exactly the trap's cell and not its neighbours.
        List<Entity> entities = world.m_45976_(Entity.class,
                new AABB(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_() + 1, pos.m_123342_() + 1, pos.m_123343_() + 1));
        if (!entities.isEmpty()) {
            // Only the first entity in the list is handled per tick, and any others in the cell
            // wait for a later tick.
            trap.bounceUp(entities.get(0), world, pos);
        }
	}

	// Launches a falling entity upwards and consumes the trap block.
	private void bounceUp(Entity entity, Level level, BlockPos pos) {
        Vec3 vec3 = entity.m_20184_();
        // Keeps the first and third components of the motion vector and replaces the middle one
        // with 4, and acts only while the middle one is below zero.
        if (vec3.f_82480_ < 0.0D) {
            entity.m_20334_(vec3.f_82479_, 4D, vec3.f_82481_);
            level.m_46961_(pos, false);
        }
	}
}
