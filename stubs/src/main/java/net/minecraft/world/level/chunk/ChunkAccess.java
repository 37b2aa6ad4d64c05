// Stand-in for Minecraft's ChunkAccess: a chunk as world generation sees it.
package net.minecraft.world.level.chunk;
import net.minecraft.core.BlockPos;
public interface ChunkAccess {
    default void m_8113_(BlockPos pos) {}
}
