// Stand-in for Minecraft's StructureFeature: holds the pieces supplier; canStart asks it whether the structure starts at a chunk.
package net.minecraft.world.level.levelgen.feature;
import com.mojang.serialization.Codec;
import java.util.Optional;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.PostPlacementProcessor;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier;
import net.minecraftforge.registries.ForgeRegistryEntry;
/**
 * Keeps only the pieces supplier; the codec and post-placement processor are dropped, though
 * Minecraft's StructureFeature stores them.
 */
public class StructureFeature<C extends FeatureConfiguration> extends ForgeRegistryEntry<StructureFeature<?>> {
    public final PieceGeneratorSupplier<C> pieces;
    public StructureFeature(Codec<C> codec, PieceGeneratorSupplier<C> pieces, PostPlacementProcessor post) {
        this.pieces = pieces;
    }
    public GenerationStep.Decoration m_67095_() { return GenerationStep.Decoration.SURFACE_STRUCTURES; }
    public Optional<PieceGenerator<C>> canStart(ChunkGenerator generator, long seed, ChunkPos pos, C config) {
        return pieces.m_197348_(new PieceGeneratorSupplier.Context<>(generator, seed, pos, config));
    }
}
