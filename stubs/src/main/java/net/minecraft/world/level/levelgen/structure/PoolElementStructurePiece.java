// Stand-in for Minecraft's PoolElementStructurePiece: a jigsaw piece at a position.
package net.minecraft.world.level.levelgen.structure;
import net.minecraft.core.BlockPos;
public class PoolElementStructurePiece {
    public final BlockPos pos;
    public PoolElementStructurePiece(BlockPos pos) { this.pos = pos; }
}
