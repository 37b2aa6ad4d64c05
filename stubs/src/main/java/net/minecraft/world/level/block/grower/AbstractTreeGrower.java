// Stand-in for Minecraft's AbstractTreeGrower: names the tree feature a sapling grows, and grows it in place of the sapling.
package net.minecraft.world.level.block.grower;
import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
public abstract class AbstractTreeGrower {
    protected abstract Holder<? extends ConfiguredFeature<?, ?>> m_203525_(Random random, boolean bees);
    public boolean growTree(ServerLevel level, BlockPos pos, BlockState state, Random random) {
        Holder<? extends ConfiguredFeature<?, ?>> h = m_203525_(random, false);
        if (h == null) return false;
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 4);
        if (h.m_203334_().place(level, random, pos)) return true;
        level.m_7731_(pos, state, 4);
        return false;
    }
}
