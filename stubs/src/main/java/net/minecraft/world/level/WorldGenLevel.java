// Stand-in for Minecraft's WorldGenLevel: the level features place blocks into.
package net.minecraft.world.level;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.chunk.ChunkAccess;
public interface WorldGenLevel extends ServerLevelAccessor {
    ChunkAccess m_46865_(BlockPos pos);
}
