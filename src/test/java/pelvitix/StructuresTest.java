/*
 * Checks that six mod structures are registered for the surface structures step. It asks each one
 * whether it can start at given chunks, using one generator and seed 15 through start. The first
 * test covers a 20 by 20 grid of 16-chunk regions: all six must agree per region, and starts fall
 * at the region's first chunk centre. The second shows that entries put into gen.starts stop the
 * mage tower or the spider tree from starting within 10 chunks.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.structure.BuiltinStructureSets;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import pelvitix.world.structures.ModStructureFeature;

// Job H3: the six structures and where they may start, decided from a chunk generator and a seed.
class StructuresTest extends GameTest {
    static Optional<BlockPos> start(StructureFeature<?> s, ChunkGenerator gen, int x, int z) {
        // Returns the position of the first piece when the structure can start at chunk (x, z),
        // otherwise empty.
        return s.canStart(gen, 15L, new ChunkPos(x, z), null).map(g -> g.pieces().get(0).pos);
    }

    @Test
    void sixStructuresAreRegisteredAndStartAtChunkCentresInOneRegionOfFive() {
        List<StructureFeature<?>> all = new ArrayList<>();
        for (String name : List.of("essence_fountain", "mage_tower", "spider_tree", "ruins", "ender_ruins", "ancient_ruins")) {
            all.add(ForgeRegistries.STRUCTURE_FEATURES.getValue(new ResourceLocation("arkanemagicka", name)));
            assertEquals(GenerationStep.Decoration.SURFACE_STRUCTURES, all.get(all.size() - 1).m_67095_(), name);
        }
        ChunkGenerator gen = new ChunkGenerator();
        int passing = 0;
        for (int x = -10; x < 10; x++) for (int z = -10; z < 10; z++) {
            Optional<BlockPos> first = start(all.get(0), gen, x * 16, z * 16);
            // Chunks x*16 and x*16+15 are the first and last chunk of one region, so each
            // structure must give the same yes or no anywhere in the region.
            for (StructureFeature<?> s : all) assertEquals(first.isPresent(), start(s, gen, x * 16 + 15, z * 16 + 15).isPresent());
            if (first.isPresent()) passing++;
            BlockPos centre = new BlockPos(x * 256 + 8, 0, z * 256 + 8);
            // map(p -> centre) keeps an empty result and turns any start into the centre, so this
            // passes only if the start is (x*256+8, 0, z*256+8), the centre of the region's first
            // chunk.
            assertEquals(first, first.map(p -> centre));
        }
        // Of the 400 regions, about one in five, or 80, should pass. The bounds allow from 51 to
        // 109.
        assertTrue(passing > 50 && passing < 110, "" + passing);
    }

    @Test
    void villagesKeepMageTowersAndOutpostsKeepSpiderTreesTenChunksAway() {
        ChunkGenerator gen = new ChunkGenerator();
        StructureFeature<?> tower = ModStructureFeature.MAGE_TOWER.get(), tree = ModStructureFeature.SPIDER_TREE.get();
        int x = 5;
        while (start(tower, gen, x, 5).isEmpty()) x += 16;
        gen.starts.put(BuiltinStructureSets.f_209820_, Set.of(new ChunkPos(x + 11, 5)));
        assertTrue(start(tower, gen, x, 5).isPresent());
        // A start in the first set 11 chunks away still allows the tower, while one 10 chunks away
        // stops it.
        gen.starts.put(BuiltinStructureSets.f_209820_, Set.of(new ChunkPos(x + 10, 5)));
        assertTrue(start(tower, gen, x, 5).isEmpty());
        assertTrue(start(tree, gen, x, 5).isPresent());
        // The spider tree ignores the first set. A start in the second set 10 chunks away along z
        // stops it.
        gen.starts.put(BuiltinStructureSets.f_209825_, Set.of(new ChunkPos(x, -5)));
        assertTrue(start(tree, gen, x, 5).isEmpty());
    }
}
