// Stand-in for Minecraft's LevelAccessor: a level that can be written, with players and scheduled ticks.
package net.minecraft.world.level;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
public interface LevelAccessor extends LevelReader {
    boolean m_7731_(BlockPos pos, BlockState state, int flags);
    List<? extends Player> m_6907_();
    Random m_5822_();
    void m_186469_(BlockPos pos, Fluid fluid, int delay);
    void m_186460_(BlockPos pos, Block block, int delay);
    boolean m_46961_(BlockPos pos, boolean drop);
    int m_5736_();
    int m_46803_(BlockPos pos);
    boolean m_7433_(BlockPos pos, Predicate<BlockState> test);
}
