// Stand-in for Minecraft's Block: builds its state definition from m_7926_ and keeps a default state.
package net.minecraft.world.level.block;
import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;
public class Block extends BlockBehaviour implements ItemLike {
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;
    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> b = new StateDefinition.Builder<>(this);
        m_7926_(b);
        f_49792_ = b.build(BlockState::new);
        defaultState = f_49792_.m_61090_();
    }
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}
    public StateDefinition<Block, BlockState> m_49965_() { return f_49792_; }
    protected final void m_49959_(BlockState state) { defaultState = state; }
    public final BlockState m_49966_() { return defaultState; }
    public boolean m_6724_(BlockState state) { return properties.isRandomlyTicking; }
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}
    public void m_6786_(LevelAccessor level, BlockPos pos, BlockState state) {}
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) { return new ItemStack(this); }
    public static void m_49892_(BlockState state, Level level, BlockPos pos, BlockEntity be) {
        // Drops one stack of the block itself unless noDrops is set; Minecraft rolls the block's
        // loot table instead, so tools, fortune and silk touch change nothing here.
        if (!state.m_60734_().properties.noDrops) m_49840_(level, pos, new ItemStack(state.m_60734_()));
    }
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        // There is no doTileDrops game rule check and no pickup delay on the item, unlike
        // Minecraft.
        if (level.f_46443_ || stack.m_41619_()) return;
        Random r = level.f_46441_;
        level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.25 + r.nextDouble() * 0.5, pos.m_123342_() + 0.25 + r.nextDouble() * 0.5, pos.m_123343_() + 0.25 + r.nextDouble() * 0.5, stack));
    }
    public String toString() { return "Block{" + getRegistryName() + "}"; }
    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) { return Shapes.m_83048_(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16); }
    public Item m_5456_() { return Item.m_41439_(this); }
    public BlockState m_5573_(BlockPlaceContext ctx) { return m_49966_(); }
}
