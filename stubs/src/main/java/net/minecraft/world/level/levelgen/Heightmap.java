// Stand-in for Minecraft's Heightmap: each type finds the height above the top block it counts, by scanning the level's column.
package net.minecraft.world.level.levelgen;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
public class Heightmap {
    public enum Types {
        /**
         * Any non-air block counts here, whereas Minecraft counts only motion-blocking materials,
         * and fluids too for the first two types.
         */
        MOTION_BLOCKING(s -> !s.m_60795_()),
        MOTION_BLOCKING_NO_LEAVES(s -> !s.m_60795_() && !(s.m_60734_() instanceof LeavesBlock)),
        OCEAN_FLOOR_WG(s -> !s.m_60795_() && !s.m_60713_(Blocks.f_49990_));
        public final Predicate<BlockState> counts;
        Types(Predicate<BlockState> counts) { this.counts = counts; }
        public int height(LevelAccessor level, int x, int z) {
            int min = level.m_141937_();
            for (int y = level.m_151558_() - 1; y >= min; y--) if (counts.test(level.m_8055_(new BlockPos(x, y, z)))) return y + 1;
            return min;
        }
    }
}
