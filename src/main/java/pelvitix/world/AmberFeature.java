package pelvitix.world;

import com.mojang.serialization.Codec;

import pelvitix.blocks.ModBlocks;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.DripstoneUtils;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

/**
 * Scatters amber patches in open space. From one origin it makes several attempts at random nearby
 * points, and each attempt walks in a straight line until a patch is made.
 */
public class AmberFeature extends Feature<AmberConfiguration> {

    public AmberFeature(Codec<AmberConfiguration> codec) {
        super(codec);
    }

    /**
     * Fails at once when the origin is neither empty nor water. Otherwise it makes a random number
     * of attempts between 1 and maxPlacements. It returns true if any attempt succeeded, and later
     * attempts still run after a success.
     */
    public boolean m_142674_(FeaturePlaceContext<AmberConfiguration> context) {
        WorldGenLevel worldgenlevel = context.m_159774_();
        BlockPos blockpos = context.m_159777_();
        Random random = context.m_159776_();
        AmberConfiguration amberconfiguration = context.m_159778_();
        if (!isEmptyOrWater(worldgenlevel, blockpos)) {
            return false;
        } else {
            int i = Mth.m_144928_(random, 1, amberconfiguration.maxPlacements);
            boolean flag = false;

            for(int j = 0; j < i; ++j) {
                BlockPos blockpos1 = randomOffset(random, blockpos, amberconfiguration);
                if (searchAndTryToPlaceAmber(worldgenlevel, random, blockpos1, amberconfiguration)) {
                    flag = true;
                }
            }

            return flag;
        }
    }

    /**
     * Walks from the origin one block per step in one random direction, for at most
     * emptySpaceSearchRadius steps. It returns false as soon as the walk leaves empty or water
     * space. At each step it tries direction1 (UP or DOWN at random) first, then
     * direction1.m_122424_(). A radius of 0 tries nothing.
     */
    private static boolean searchAndTryToPlaceAmber(WorldGenLevel p_implLevel, Random p_implRandom, BlockPos p_implOrigin, AmberConfiguration p_implConfiguration) {
        Direction direction = Direction.m_122404_(p_implRandom);
        Direction direction1 = p_implRandom.nextBoolean() ? Direction.UP : Direction.DOWN;
        BlockPos.MutableBlockPos blockpos$mutableblockpos = p_implOrigin.m_122032_();

        for(int i = 0; i < p_implConfiguration.emptySpaceSearchRadius; ++i) {
            if (!isEmptyOrWater(p_implLevel, blockpos$mutableblockpos)) {
                return false;
            }

            if (tryToPlaceAmber(p_implLevel, p_implRandom, blockpos$mutableblockpos, direction1, p_implConfiguration)) {
                return true;
            }

            if (tryToPlaceAmber(p_implLevel, p_implRandom, blockpos$mutableblockpos, direction1.m_122424_(), p_implConfiguration)) {
                return true;
            }

            blockpos$mutableblockpos.m_122173_(direction);
        }

        return false;
    }


    /**
     * Skips the neighbouring block if it already holds amber, so an existing patch is not started
     * again. Any other block there counts as success, even if none of the patch is placed.
     */
    private static boolean tryToPlaceAmber(WorldGenLevel p_implLevel, Random p_implRandom, BlockPos p_implOrigin, Direction p_implDirection, AmberConfiguration p_implConfiguration) {
        BlockPos blockpos = p_implOrigin.m_142300_(p_implDirection.m_122424_());
        BlockState blockstate = p_implLevel.m_8055_(blockpos);
        if (blockstate.m_60713_(ModBlocks.AMBERBLOCK.get())) {
            return false;

        } else {
            createPatchOfAmberBlocks(p_implLevel, p_implRandom, blockpos);
            return true;
        }
    }


    /**
     * Places the centre first. Then, for each horizontal direction, it places a neighbour with 70%
     * chance, then one more step in a random direction with 50% chance, then another with 50%. A
     * three-block chain in one direction comes out with probability 0.7 × 0.5 × 0.5 = 0.175.
     */
    private static void createPatchOfAmberBlocks(WorldGenLevel p_implLevel, Random p_implRandom, BlockPos p_implOrigin) {
        placeAmberBlockIfPossible(p_implLevel, p_implOrigin);

        for(Direction direction : Direction.Plane.HORIZONTAL) {
            if (!(p_implRandom.nextFloat() < 0.3F)) {
                BlockPos blockpos = p_implOrigin.m_142300_(direction);
                placeAmberBlockIfPossible(p_implLevel, blockpos);
                if (!p_implRandom.nextBoolean()) {
                    BlockPos blockpos1 = blockpos.m_142300_(Direction.m_122404_(p_implRandom));
                    placeAmberBlockIfPossible(p_implLevel, blockpos1);
                    if (!p_implRandom.nextBoolean()) {
                        BlockPos blockpos2 = blockpos1.m_142300_(Direction.m_122404_(p_implRandom));
                        placeAmberBlockIfPossible(p_implLevel, blockpos2);
                    }
                }
            }
        }

    }

    /**
     * Only blocks in BlockTags.f_144273_ are replaced, so a patch never overwrites any other
     * block. The return value says whether amber was placed.
     */
    protected static boolean placeAmberBlockIfPossible(WorldGenLevel level, BlockPos pos) {
        BlockState blockstate = level.m_8055_(pos);
        if (blockstate.m_204336_(BlockTags.f_144273_)) {
            level.m_7731_(pos, ModBlocks.AMBERBLOCK.get().m_49966_(), 2);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each axis gets its own random offset between -maxOffsetFromOrigin and maxOffsetFromOrigin.
     * With 3, no axis moves more than 3 blocks.
     */
    private static BlockPos randomOffset(Random p_implRandom, BlockPos p_implOrigin, AmberConfiguration p_implConfiguration) {
        return p_implOrigin.m_142082_(
                Mth.m_144928_(p_implRandom, -p_implConfiguration.maxOffsetFromOrigin, p_implConfiguration.maxOffsetFromOrigin),
                Mth.m_144928_(p_implRandom, -p_implConfiguration.maxOffsetFromOrigin, p_implConfiguration.maxOffsetFromOrigin),
                Mth.m_144928_(p_implRandom, -p_implConfiguration.maxOffsetFromOrigin, p_implConfiguration.maxOffsetFromOrigin)
        );
    }

    protected static boolean isEmptyOrWater(LevelAccessor level, BlockPos pos) {
        return level.m_7433_(pos, DripstoneUtils::m_159664_);
    }
}
