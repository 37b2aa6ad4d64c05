// Stand-in for Minecraft's PieceGenerator: gives the pieces of a structure start.
package net.minecraft.world.level.levelgen.structure.pieces;
import java.util.List;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
public interface PieceGenerator<C extends FeatureConfiguration> {
    List<PoolElementStructurePiece> pieces();
}
