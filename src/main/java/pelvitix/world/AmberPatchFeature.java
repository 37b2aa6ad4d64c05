/*
 * Places one patch per call. It samples the two half-widths, then visits each column of the
 * rectangle around the origin. In each column it walks through air toward the chosen surface and
 * overwrites replaceable blocks from there. The result is true only if at least one block was set.
 */
package pelvitix.world;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.placement.CaveSurface;

// Covers the cave ceiling or floor around the origin with the ground block, like the lush caves
// moss patches: xzRadius + 1 around, depth blocks deep.
public class AmberPatchFeature extends Feature<AmberPatchConfiguration> {

    public AmberPatchFeature(Codec<AmberPatchConfiguration> codec) {
        super(codec);
    }

    public boolean m_142674_(FeaturePlaceContext<AmberPatchConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        AmberPatchConfiguration config = context.m_159778_();
        Random random = context.m_159776_();
        BlockPos origin = context.m_159777_();
        // A ceiling patch searches upward to reach the ceiling and keeps building upward into the
        // rock; a floor patch does both downward.
        Direction inward = config.surface == CaveSurface.CEILING ? Direction.UP : Direction.DOWN;
        // A sampled radius of 2 gives rx 3, so x runs from -3 to 3 and the patch is seven columns
        // wide.
        int rx = config.xzRadius.m_142270_(random) + 1;
        int rz = config.xzRadius.m_142270_(random) + 1;
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        boolean placed = false;
        for (int x = -rx; x <= rx; ++x) {
            for (int z = -rz; z <= rz; ++z) {
                boolean edgeX = Math.abs(x) == rx;
                boolean edgeZ = Math.abs(z) == rz;
                // Corners stay bare and other edge columns are kept only by chance, rounding the patch.
                if (edgeX && edgeZ || (edgeX || edgeZ) && random.nextFloat() >= config.extraEdgeColumnChance) {
                    continue;
                }
                pos.m_122178_(origin.m_123341_() + x, origin.m_123342_(), origin.m_123343_() + z);
                // The walk stops on the first non-air block, or on air once verticalRange steps
                // are used; the replaceable check below then decides whether anything is placed.
                for (int i = 0; i < config.verticalRange && level.m_8055_(pos).m_60795_(); ++i) {
                    pos.m_122173_(inward);
                }
                // Only a surface facing the open cave is covered.
                if (!level.m_8055_(pos.m_142300_(inward.m_122424_())).m_60795_()) {
                    continue;
                }
                // For example, a depth sample of 2 plus a roll under extraBottomBlockChance allows
                // up to 3 blocks.
                int depth = config.depth.m_142270_(random) + (random.nextFloat() < config.extraBottomBlockChance ? 1 : 0);
                // Depth is only an upper bound, because placement stops at the first block outside
                // the replaceable tag.
                for (int i = 0; i < depth && level.m_8055_(pos).m_204336_(config.replaceable); ++i) {
                    // Flag 2 sends the change to clients without updating neighbouring blocks.
                    level.m_7731_(pos, config.groundState.m_7112_(random, pos), 2);
                    pos.m_122173_(inward);
                    placed = true;
                }
            }
        }
        return placed;
    }
}
