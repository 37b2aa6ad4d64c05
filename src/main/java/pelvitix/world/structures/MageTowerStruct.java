/*
 * Defines a jigsaw structure for the surface structures step whose pieces are built only in chunks
 * passing isFeatureChunk. The constructor hands createPiecesGenerator to the parent, which runs
 * that check and then starts jigsaw placement at the chunk, with y argument 0.
 */
package pelvitix.world.structures;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.LegacyRandomSource;
import net.minecraft.world.level.levelgen.WorldgenRandom;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.structure.BuiltinStructureSets;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.PostPlacementProcessor;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier;
import net.minecraft.world.level.levelgen.structure.pools.JigsawPlacement;

public class MageTowerStruct extends StructureFeature<JigsawConfiguration> {
	public MageTowerStruct() {
		super(JigsawConfiguration.f_67756_, MageTowerStruct::createPiecesGenerator, PostPlacementProcessor.f_192427_);
	}

	@Override
	public GenerationStep.Decoration m_67095_() {
		return GenerationStep.Decoration.SURFACE_STRUCTURES;
	}

	private static boolean isFeatureChunk(PieceGeneratorSupplier.Context<JigsawConfiguration> context) 
	{
		ChunkPos chunkPos = context.f_197355_();
		// Arithmetic shift groups 16 by 16 chunks into one region, so chunk x 37 gives 2 and -1
		// gives -1; all chunks in a region share one roll.
		int regionX = chunkPos.f_45578_ >> 4;
		int regionZ = chunkPos.f_45579_ >> 4;
		WorldgenRandom random = new WorldgenRandom(new LegacyRandomSource(0L));
		// << binds tighter than ^, so the seed is regionX ^ (regionZ << 4) widened to long, then
		// XORed with f_197354_; region (2, -1) gives 2 ^ -16 = -14.
		random.setSeed((long) (regionX ^ regionZ << 4) ^ context.f_197354_());
		random.nextInt();
		// Only one roll in five, nextInt(5) returning 0, lets the region continue.
		if (random.nextInt(5) != 0) { return false; }
		return !context.f_197352_().m_212265_(BuiltinStructureSets.f_209820_, context.f_197354_(), chunkPos.f_45578_, chunkPos.f_45579_, 10);
		
	}

	public static Optional<PieceGenerator<JigsawConfiguration>> createPiecesGenerator(PieceGeneratorSupplier.Context<JigsawConfiguration> context) {
		if (!isFeatureChunk(context)) { return Optional.empty(); }
		BlockPos start = context.f_197355_().m_151394_(0);
		return JigsawPlacement.m_210284_(context, PoolElementStructurePiece::new, start, false, true);
	}
}
