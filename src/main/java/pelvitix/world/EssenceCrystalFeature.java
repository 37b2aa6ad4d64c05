/*
 * Places one crystal block beside a supporting block during world generation. The place method
 * first tests the origin against every valid direction in shuffled order. It then walks outward
 * from the origin along each direction for up to searchRange blocks, testing each position against
 * the remaining directions. placeCrystalIfPossible does both the support check and the write. The
 * two helpers return shuffled copies of the configured validDirections.
 */
package pelvitix.world;

import com.google.common.collect.Lists;
import com.mojang.serialization.Codec;

import pelvitix.blocks.CrystalBlock;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

public class EssenceCrystalFeature extends Feature<EssenceCrystalConfiguration> {
    public EssenceCrystalFeature(Codec<EssenceCrystalConfiguration> codec) {
        super(codec);
    }

    public boolean m_142674_(FeaturePlaceContext<EssenceCrystalConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        BlockPos origin = context.m_159777_();
        Random random = context.m_159776_();
        EssenceCrystalConfiguration config = context.m_159778_();
        // A solid origin ends the feature at once, because a crystal needs air or water to occupy.
        if (!isAirOrWater(level.m_8055_(origin))) {
            return false;
        } else {
            List<Direction> directions = getShuffledDirections(config, random);
            if (placeCrystalIfPossible(level, origin, level.m_8055_(origin), config, random, directions)) {
                return true;
            } else {
                BlockPos.MutableBlockPos pos = origin.m_122032_();

                for(Direction direction : directions) {
                    pos.m_122190_(origin);
                    // The side pointing back along the walk is left out of the directions tried at
                    // each step.
                    List<Direction> sideDirections = getShuffledDirectionsExcept(config, random, direction.m_122424_());

                    // Each direction restarts at origin, since pos is reset above, and takes up to
                    // searchRange steps. With searchRange 10 and five valid directions, at most 50
                    // positions are tried.
                    for(int i = 0; i < config.searchRange; ++i) {
                        pos.m_122173_(direction);
                        BlockState state = level.m_8055_(pos);

                        // stop searching in this direction once an existing crystal is hit
                        if(!isAirOrWater(state) && state.m_60734_() instanceof CrystalBlock) {
                            break;
                        }
                        if (placeCrystalIfPossible(level, pos, state, config, random, sideDirections)) {
                            return true;
                        }
                    }
                }

                return false;
            }
        }
    }

    /**
     * Returns true at the first direction whose neighbour block is in canBePlacedOn, whether or
     * not a block is written. It returns false only when no direction has such a neighbour.
     * config.crystal is cast to CrystalBlock, so a crystal_type of any other block class throws
     * ClassCastException here.
     */
    public static boolean placeCrystalIfPossible(WorldGenLevel level, BlockPos pos, BlockState state, EssenceCrystalConfiguration config, Random random, List<Direction> directions) {
        BlockPos.MutableBlockPos neighbourPos = pos.m_122032_();

        for(Direction direction : directions) {
            BlockState neighbour = level.m_8055_(neighbourPos.m_122159_(pos, direction));
            if (config.canBePlacedOn.contains(neighbour.m_60734_())) {
                CrystalBlock crystalBlock = (CrystalBlock)config.crystal;
                BlockState crystalState = crystalBlock.m_49966_();
                pos.m_142300_(direction);
                BlockState existing = level.m_8055_(pos);
                // If the crystal state has this property, it is set to the reverse of the support
                // direction. For example, support found via DOWN gives UP.
                if (crystalState.m_61138_(BlockStateProperties.f_61372_)) {
                    crystalState = crystalState.m_61124_(BlockStateProperties.f_61372_, direction.m_122424_());
                }

                if (crystalState.m_61138_(BlockStateProperties.f_61362_)) {
                    // If present, this property takes a value derived from the fluid state of the
                    // block being replaced.
                    crystalState = crystalState.m_61124_(BlockStateProperties.f_61362_, existing.m_60819_().m_76170_());
                }
                if (crystalState == null) {
                    return false;
                }
                // The write happens only into air, or into water whose fluid amount equals 8. Any
                // other block is left as it is.
                if (existing.m_60795_() || existing.m_60713_(Blocks.f_49990_) && existing.m_60819_().m_76186_() == 8) {
                    level.m_7731_(pos, crystalState, 3);
                    // After the write, pos is marked for post-processing on its chunk.
                    level.m_46865_(pos).m_8113_(pos);
                }
                return true;
            }
        }
        return false;
    }

    public static List<Direction> getShuffledDirections(EssenceCrystalConfiguration config, Random random) {
        // The list is copied before shuffling because validDirections is unmodifiable.
        List<Direction> list = Lists.newArrayList(config.validDirections);
        Collections.shuffle(list, random);
        return list;
    }

    /**
     * Returns a new list that can be shuffled. If excluded is not among the valid directions,
     * every direction stays in the list.
     */
    public static List<Direction> getShuffledDirectionsExcept(EssenceCrystalConfiguration config, Random random, Direction excluded) {
        List<Direction> list = config.validDirections.stream().filter((direction) -> {
            return direction != excluded;
        }).collect(Collectors.toList());
        Collections.shuffle(list, random);
        return list;
    }

    private static boolean isAirOrWater(BlockState state) {
        return state.m_60795_() || state.m_60713_(Blocks.f_49990_);
    }



}
