// Stand-in for Minecraft's BlockPlaceContext: the position a block would be placed at (the clicked block if air, else its neighbour on the clicked face).
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext c) {
        this(c.m_43725_(), c.m_43723_(), c.m_43724_(), c.m_43722_(), c.hit);
    }
    public BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        super(level, player, hand, stack, hit);
    }
    public BlockPos m_8083_() {
        return m_7058_() ? hit.m_82425_() : hit.m_82425_().m_142300_(hit.m_82434_());
    }
    public boolean m_7059_() {
        return m_43725_().m_8055_(m_8083_()).m_60795_();
    }
    public boolean m_7058_() {
        return m_43725_().m_8055_(hit.m_82425_()).m_60795_();
    }
}
