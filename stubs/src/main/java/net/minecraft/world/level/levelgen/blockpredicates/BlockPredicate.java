// Stand-in for Minecraft's BlockPredicate: a test on a position of a level.
package net.minecraft.world.level.levelgen.blockpredicates;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
public interface BlockPredicate {
    BlockPredicate f_190393_ = (l, p) -> l.m_8055_(p).m_60795_();
    boolean test(WorldGenLevel level, BlockPos pos);
    static BlockPredicate m_190399_(BlockState s, BlockPos off) {
        return (l, p) -> s.m_60710_(l, p.m_142082_(off.m_123341_(), off.m_123342_(), off.m_123343_()));
    }
    static BlockPredicate m_190432_() {
        return (l, p) -> {
            BlockState s = l.m_8055_(p);
            return !s.m_60795_() && !s.m_60713_(Blocks.f_49990_);
        };
    }
}
