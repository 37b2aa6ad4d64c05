// Stand-in for Minecraft's DiggerItem: a tiered tool that digs the blocks of its tag at its tier's speed, harvests them when its tier is high enough, and wears by one per block mined.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class DiggerItem extends TieredItem {
    private final TagKey<Block> blocks;
    private final Tier tier;
    public DiggerItem(float damage, float speed, Tier tier, TagKey<Block> blocks, Item.Properties p) {
        super(tier, damage, speed, p);
        this.blocks = blocks;
        this.tier = tier;
    }
    public float m_8102_(ItemStack stack, BlockState state) {
        return state.m_204336_(blocks) ? tier.m_6624_() : 1.0F;
    }
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        if (!level.f_46443_ && state.m_60734_().properties.destroyTime != 0) stack.m_41622_(1, entity, e -> {});
        return true;
    }
    public boolean m_8096_(BlockState state) {
        int i = tier.m_6604_();
        if (i < 3 && state.m_204336_(BlockTags.f_144284_) || i < 2 && state.m_204336_(BlockTags.f_144285_) || i < 1 && state.m_204336_(BlockTags.f_144286_)) return false;
        return state.m_204336_(blocks);
    }
}
