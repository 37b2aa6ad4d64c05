// Stand-in for Minecraft's TntBlock: catching fire primes a TNT entity (the caller removes the block).
package net.minecraft.world.level.block;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
public class TntBlock extends Block {
    public TntBlock(Properties properties) { super(properties); }
    public void onCaughtFire(BlockState state, Level level, BlockPos pos, Direction face, LivingEntity igniter) {
        if (!level.f_46443_) level.m_7967_(new PrimedTnt(level, pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, igniter));
    }
}
