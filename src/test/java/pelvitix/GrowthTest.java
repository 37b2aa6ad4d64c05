/*
 * Checks blocks that grow or need support. The plant fertilizer grows saplings within its reach.
 * The budding dark amethyst grows buds up to a cluster. The ancient sapling grows a two-log tree.
 * An essence crystal stays only against a solid support. Random ticks are driven directly with
 * seeded Random objects so the runs repeat. In the fertilizer test, randomTickSpeed is set to 0 so
 * that only the fertilizer can grow anything.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Random;
import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.Test;
import pelvitix.blocks.CrystalBlock;
import pelvitix.blocks.ModBlocks;

// Things that grow or stand on the level: plant fertilizer, budding dark amethyst, ancient sapling, essence crystals.
class GrowthTest extends MachineGame {
    /**
     * Puts Blocks.f_50493_ below the position and the ancient sapling on it, then returns the
     * sapling's position.
     */
    static BlockPos sapling(BlockPos pos) {
        level().m_7731_(pos.m_7495_(), Blocks.f_50493_.m_49966_(), 3);
        level().m_7731_(pos, ModBlocks.ANCIENT_SAPLING.get().m_49966_(), 3);
        return pos;
    }

    @Test
    void plantFertilizerGrowsTheSaplingsAroundIt() {
        BlockPos pos = place(13530, 0, ModBlocks.PLANTFERTILIZER.get());
        // The near sapling is 6 blocks east and the far one 7 blocks west, so the fertilizer must
        // reach 6 blocks but not 7.
        BlockPos near = sapling(pos.m_5484_(Direction.EAST, 6)), far = sapling(pos.m_5484_(Direction.WEST, 7));
        level().randomTickSpeed = 0; // so that only the fertilizer grows them (the game rule randomTickSpeed)
        // This waits at most 60 × 80 = 4800 ticks and stops early once the near sapling has
        // changed.
        for (int i = 0; i < 60 && level().m_8055_(near).m_60713_(ModBlocks.ANCIENT_SAPLING.get()); i++) Launcher.tick(80);
        // The default rule value of 3 is put back for the tests that follow.
        level().randomTickSpeed = 3;
        assertSame(ModBlocks.ANCIENT_LOG.get(), block(near));
        assertSame(ModBlocks.ANCIENT_SAPLING.get(), block(far));
    }

    @Test
    void buddingDarkAmethystGrowsBudsIntoAClusterFacingAway() {
        BlockPos pos = place(13530, 20, ModBlocks.BUDDING_DARK_AMETHYST_BLOCK.get());
        BlockState budding = level().m_8055_(pos);
        // A fixed seed makes the sequence of random ticks, and so the growth, repeat on every run.
        Random random = new Random(13);
        BlockPos up = pos.m_7494_();
        boolean small = false, medium = false, large = false;
        // The loop gives up to 5000 random ticks and stops as soon as the cluster appears; each
        // stage seen on the way is recorded.
        for (int i = 0; i < 5000 && !level().m_8055_(up).m_60713_(ModBlocks.DARK_AMETHYST_CLUSTER.get()); i++) {
            budding.m_60735_(level(), pos, random);
            small |= level().m_8055_(up).m_60713_(ModBlocks.DARK_SMALL_AMETHYST_BUD.get());
            medium |= level().m_8055_(up).m_60713_(ModBlocks.DARK_MEDIUM_AMETHYST_BUD.get());
            large |= level().m_8055_(up).m_60713_(ModBlocks.DARK_LARGE_AMETHYST_BUD.get());
        }
        assertTrue(small && medium && large);
        assertTrue(level().m_8055_(up).m_60713_(ModBlocks.DARK_AMETHYST_CLUSTER.get()) && budding.m_60823_());
        // The cluster faces UP, away from the budding block beneath it.
        assertEquals(Direction.UP, level().m_8055_(up).m_61143_(CrystalBlock.FACING));
    }

    @Test
    void ancientSaplingGrowsAnAncientTreeOnRandomTicks() {
        BlockPos pos = sapling(new BlockPos(13530, 64, 40));
        Random random = new Random(7);
        // With seed 7 and up to 500 random ticks, the sapling must become a log with a second log
        // above it.
        for (int i = 0; i < 500 && level().m_8055_(pos).m_60713_(ModBlocks.ANCIENT_SAPLING.get()); i++) level().m_8055_(pos).m_60735_(level(), pos, random);
        assertSame(ModBlocks.ANCIENT_LOG.get(), block(pos));
        assertSame(ModBlocks.ANCIENT_LOG.get(), block(pos.m_7494_()));
    }

    @Test
    void crystalsStandOnlyOnASupport() {
        BlockPos pos = new BlockPos(13530, 64, 60);
        BlockState crystal = ModBlocks.WATERESSENCECRYSTAL.get().m_49966_().m_61124_(CrystalBlock.FACING, Direction.NORTH);
        assertFalse(crystal.m_60710_(level(), pos));
        // A block to the south supports a crystal facing north.
        level().m_7731_(pos.m_142300_(Direction.SOUTH), Blocks.f_50069_.m_49966_(), 3);
        assertTrue(crystal.m_60710_(level(), pos));
        level().m_7731_(pos, crystal, 3);
        // A change to an unrelated neighbor, here to the east, leaves the crystal as it is.
        level().m_7731_(pos.m_142300_(Direction.EAST), Blocks.f_50069_.m_49966_(), 3);
        assertSame(crystal, level().m_8055_(pos));
        // Removing the south support must leave air where the crystal was.
        level().m_46961_(pos.m_142300_(Direction.SOUTH), false);
        assertTrue(level().m_8055_(pos).m_60795_());

        BlockPos sapling = pos.m_7494_();
        level().m_7731_(sapling, Blocks.f_50746_.m_49966_(), 3);
        ItemStack crystals = new ItemStack(ModBlocks.WATERESSENCECRYSTAL.get(), 2);
        // The north face is tried both on a sapling and on the block to the east; only the second
        // placement may use up a crystal.
        for (BlockPos on : List.of(sapling, pos.m_142300_(Direction.EAST)))
            crystals.m_41720_().m_6225_(new UseOnContext(level(), null, InteractionHand.MAIN_HAND, crystals, new BlockHitResult(Vec3.m_82512_(on), Direction.NORTH, on, false)));
        assertTrue(level().m_8055_(sapling.m_142300_(Direction.NORTH)).m_60795_()); // a sapling's face holds no crystal
        assertSame(ModBlocks.WATERESSENCECRYSTAL.get(), block(pos.m_142300_(Direction.EAST).m_142300_(Direction.NORTH)));
        assertEquals(1, crystals.m_41613_());
    }
}
