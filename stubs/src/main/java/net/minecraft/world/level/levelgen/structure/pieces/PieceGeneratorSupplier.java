// Stand-in for Minecraft's PieceGeneratorSupplier: decides from a chunk context whether a structure starts there.
package net.minecraft.world.level.levelgen.structure.pieces;
import java.util.Optional;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
public interface PieceGeneratorSupplier<C extends FeatureConfiguration> {
    Optional<PieceGenerator<C>> m_197348_(Context<C> context);
    record Context<C extends FeatureConfiguration>(ChunkGenerator f_197352_, long f_197354_, ChunkPos f_197355_, C f_197356_) {}
}
