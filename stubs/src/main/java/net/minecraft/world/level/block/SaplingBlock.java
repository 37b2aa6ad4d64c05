// Stand-in for Minecraft's SaplingBlock: grows its tree on a random tick in light or by bone meal (one growth step, no stages).
package net.minecraft.world.level.block;
import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockState;
public class SaplingBlock extends Block implements BonemealableBlock {
    public final AbstractTreeGrower treeGrower;
    public SaplingBlock(AbstractTreeGrower grower, Properties properties) { super(properties); treeGrower = grower; }
    public void m_7455_(BlockState state, ServerLevel level, BlockPos pos, Random random) {
        // Skips Minecraft's loaded-area check around the sapling before growing.
        if (level.m_46803_(pos.m_7494_()) >= 9 && random.nextInt(7) == 0) m_7719_(level, random, pos, state);
    }
    public boolean m_7370_(BlockGetter level, BlockPos pos, BlockState state, boolean client) { return true; }
    public boolean m_5491_(Level level, Random random, BlockPos pos, BlockState state) { return random.nextFloat() < 0.45f; }
    public void m_7719_(ServerLevel level, Random random, BlockPos pos, BlockState state) { treeGrower.growTree(level, pos, state, random); }
}
