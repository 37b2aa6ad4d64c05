// Stand-in for Minecraft's BaseEntityBlock: a block with a block entity; its menu provider is that block entity.
package net.minecraft.world.level.block;
import net.minecraft.core.BlockPos;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
public abstract class BaseEntityBlock extends Block implements EntityBlock {
    protected BaseEntityBlock(Properties properties) { super(properties); }
    public RenderShape m_7514_(BlockState state) { return RenderShape.INVISIBLE; }
    public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) { return level.m_7702_(pos) instanceof MenuProvider m ? m : null; }
    @SuppressWarnings("unchecked")
    protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> m_152132_(BlockEntityType<A> given, BlockEntityType<E> expected, BlockEntityTicker<? super E> ticker) {
        return expected == given ? (BlockEntityTicker<A>) ticker : null;
    }
}
