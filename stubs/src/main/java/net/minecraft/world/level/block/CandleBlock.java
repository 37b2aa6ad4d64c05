// Stand-in for Minecraft's CandleBlock: a block with a LIT state that fire can light when unlit.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import static net.minecraft.world.level.block.state.properties.BlockStateProperties.f_61443_;
public class CandleBlock extends Block {
    public CandleBlock(Properties properties) { super(properties); m_49959_(m_49966_().m_61124_(f_61443_, false)); }
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_61443_); }
    public static boolean m_152845_(BlockState s) { return s.m_60734_() instanceof CandleBlock && !s.m_61143_(f_61443_); }
}
