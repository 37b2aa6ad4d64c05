/*
 * Grows amber patches during world generation. The place method gives up if the origin fails
 * isEmptyOrWater, then makes a random number of attempts. Each attempt picks a start near the
 * origin with randomOffset and hands it to searchAndTryToPlaceAmber, which calls tryToPlaceAmber
 * against the blocks above and below. A successful try grows a patch with
 * createPatchOfAmberBlocks, and every block of that patch goes through placeAmberBlockIfPossible.
 */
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

public class AmberFeature extends Feature<AmberConfiguration> {

    public AmberFeature(Codec<AmberConfiguration> codec) {
        super(codec);
    }

    public boolean m_142674_(FeaturePlaceContext<AmberConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        BlockPos origin = context.m_159777_();
        Random random = context.m_159776_();
        AmberConfiguration config = context.m_159778_();
        if (!isEmptyOrWater(level, origin)) {
            return false;
        } else {
            // The attempt count is drawn between 1 and maxPlacements, so with maxPlacements 4 the
            // loop runs one to four times. Later attempts still run after a success, so one call
            // can grow several patches.
            int attempts = Mth.m_144928_(random, 1, config.maxPlacements);
            boolean placed = false;

            for(int j = 0; j < attempts; ++j) {
                BlockPos start = randomOffset(random, origin, config);
                if (searchAndTryToPlaceAmber(level, random, start, config)) {
                    placed = true;
                }
            }

            return placed;
        }
    }

    /**
     * Walks from the origin one block per step in one random direction, for at most
     * emptySpaceSearchRadius steps. It returns false as soon as the walk leaves empty or water
     * space. At each step it tries vertical (UP or DOWN at random) first, then
     * vertical.m_122424_(). A radius of 0 tries nothing.
     */
    private static boolean searchAndTryToPlaceAmber(WorldGenLevel level, Random random, BlockPos origin, AmberConfiguration config) {
        Direction direction = Direction.m_122404_(random);
        Direction vertical = random.nextBoolean() ? Direction.UP : Direction.DOWN;
        BlockPos.MutableBlockPos pos = origin.m_122032_();

        for(int i = 0; i < config.emptySpaceSearchRadius; ++i) {
            if (!isEmptyOrWater(level, pos)) {
                return false;
            }

            if (tryToPlaceAmber(level, random, pos, vertical, config)) {
                return true;
            }

            if (tryToPlaceAmber(level, random, pos, vertical.m_122424_(), config)) {
                return true;
            }

            pos.m_122173_(direction);
        }

        return false;
    }


    private static boolean tryToPlaceAmber(WorldGenLevel level, Random random, BlockPos origin, Direction direction, AmberConfiguration config) {
        // This checks the block on the side opposite direction. Passing UP checks the block below
        // pos, and DOWN checks the block above it. A neighbour that is already amber counts as a
        // failure, so the search moves on. Any other neighbour returns true, even if no block of
        // the patch is replaced, because placement results are ignored.
        BlockPos neighbour = origin.m_142300_(direction.m_122424_());
        BlockState state = level.m_8055_(neighbour);
        if (state.m_60713_(ModBlocks.AMBERBLOCK.get())) {
            return false;

        } else {
            createPatchOfAmberBlocks(level, random, neighbour);
            return true;
        }
    }


    private static void createPatchOfAmberBlocks(WorldGenLevel level, Random random, BlockPos origin) {
        placeAmberBlockIfPossible(level, origin);

        for(Direction direction : Direction.Plane.HORIZONTAL) {
            // Each horizontal side is skipped when nextFloat is below 0.3, so about 70% of sides
            // get a first block. A second block follows half the time, and a third half of that
            // again. A full three-block chain therefore has a chance of 0.7 × 0.5 × 0.5 = 0.175
            // per side.
            if (!(random.nextFloat() < 0.3F)) {
                BlockPos first = origin.m_142300_(direction);
                placeAmberBlockIfPossible(level, first);
                if (!random.nextBoolean()) {
                    BlockPos second = first.m_142300_(Direction.m_122404_(random));
                    placeAmberBlockIfPossible(level, second);
                    if (!random.nextBoolean()) {
                        BlockPos third = second.m_142300_(Direction.m_122404_(random));
                        placeAmberBlockIfPossible(level, third);
                    }
                }
            }
        }

    }

    protected static boolean placeAmberBlockIfPossible(WorldGenLevel level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        // Only states in this block tag are replaced. Every patch block goes through this check,
        // so amber never overwrites blocks outside the tag.
        if (state.m_204336_(BlockTags.f_144273_)) {
            level.m_7731_(pos, ModBlocks.AMBERBLOCK.get().m_49966_(), 2);
            return true;
        } else {
            return false;
        }
    }

    private static BlockPos randomOffset(Random random, BlockPos origin, AmberConfiguration config) {
        // Each axis gets its own value between -maxOffsetFromOrigin and maxOffsetFromOrigin. With
        // a value of 2, the start can land anywhere in a 5×5×5 cube around origin.
        return origin.m_142082_(
                Mth.m_144928_(random, -config.maxOffsetFromOrigin, config.maxOffsetFromOrigin),
                Mth.m_144928_(random, -config.maxOffsetFromOrigin, config.maxOffsetFromOrigin),
                Mth.m_144928_(random, -config.maxOffsetFromOrigin, config.maxOffsetFromOrigin)
        );
    }

    /**
     * This is true only when the state at pos passes the DripstoneUtils predicate. It gates both
     * the feature origin and every step of the search walk.
     */
    protected static boolean isEmptyOrWater(LevelAccessor level, BlockPos pos) {
        return level.m_7433_(pos, DripstoneUtils::m_159664_);
    }
}
