// Stand-in for Minecraft's JigsawPlacement: makes the start piece at the given position (no pool expansion).
package net.minecraft.world.level.levelgen.structure.pools;
import java.util.List;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier;
/**
 * Always yields just the factory's piece at pos; Minecraft expands pools and may return empty.
 */
public class JigsawPlacement {
    public interface PieceFactory { PoolElementStructurePiece create(BlockPos pos); }
    public static Optional<PieceGenerator<JigsawConfiguration>> m_210284_(PieceGeneratorSupplier.Context<JigsawConfiguration> ctx, PieceFactory factory, BlockPos pos, boolean expansionHack, boolean useHeightmap) {
        List<PoolElementStructurePiece> start = List.of(factory.create(pos));
        return Optional.of(() -> start);
    }
}
