// Stand-in for Minecraft's BlockItem: places its block where it can survive (state for placement, set on the level, setPlacedBy, BlockEntityTag).
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;
    public BlockItem(Block block, Item.Properties p) {
        super(p);
        this.block = block;
        BY_BLOCK.put(block, this);
    }
    public Block m_40614_() {
        return block;
    }
    public InteractionResult m_40576_(BlockPlaceContext ctx) {
        if (!ctx.m_7059_()) return InteractionResult.FAIL;
        BlockState state = block.m_5573_(ctx);
        Level level = ctx.m_43725_();
        BlockPos pos = ctx.m_8083_();
        // Unlike Minecraft, entities standing in the way do not stop placement here.
        if (state == null || !state.m_60710_(level, pos)) return InteractionResult.FAIL;
        ItemStack stack = ctx.m_43722_();
        Player player = ctx.m_43723_();
        level.m_7731_(pos, state, 11);
        CompoundTag tag = stack.m_41783_();
        BlockEntity be = level.m_7702_(pos);
        // Minecraft skips op-only block entities for players without game-master rights; here the
        // tag is always merged.
        if (be != null && tag != null && tag.m_128441_("BlockEntityTag")) {
            CompoundTag t = be.m_187480_(), b = tag.m_128469_("BlockEntityTag");
            for (String k : b.m_128431_()) t.m_128365_(k, b.m_128423_(k).m_6426_());
            be.m_142466_(t);
            be.m_6596_();
        }
        block.m_6402_(level, pos, state, player, stack);
        if (player == null || !player.m_7500_()) stack.m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }
    public InteractionResult m_6225_(UseOnContext ctx) {
        return m_40576_(new BlockPlaceContext(ctx));
    }
}
