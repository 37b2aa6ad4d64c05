// Stand-in for Minecraft's BushBlock: a plant that needs suitable ground below and drops off without it.
package net.minecraft.world.level.block;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
public class BushBlock extends Block {
    public BushBlock(Properties p) { super(p); }
    /**
     * Only grass block and dirt count, which is narrower than Minecraft's dirt tag plus farmland.
     */
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) { return state.m_60713_(Blocks.f_50440_) || state.m_60713_(Blocks.f_50493_); }
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { BlockPos b = pos.m_7495_(); return m_6266_(level.m_8055_(b), level, b); }
    public BlockState m_7417_(BlockState state, Direction dir, BlockState n, LevelAccessor level, BlockPos pos, BlockPos np) { return m_7898_(state, level, pos) ? state : Blocks.f_50016_.m_49966_(); }
}
