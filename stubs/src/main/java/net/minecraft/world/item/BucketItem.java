// Stand-in for Minecraft's BucketItem with Forge's fluid-supplier constructor: a filled bucket used on a block places its fluid's block there (or on the face hit) and leaves an empty bucket.
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * Unlike Minecraft, the empty bucket here does nothing instead of scooping up a fluid source, and
 * a filled bucket only fills air, never waterlogging blocks or replacing plants.
 */
public class BucketItem extends Item {
    private final Supplier<? extends Fluid> fluid;
    public BucketItem(Supplier<? extends Fluid> fluid, Item.Properties p) {
        super(p);
        this.fluid = fluid;
    }
    public Fluid getFluid() {
        return fluid.get();
    }
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        BlockHitResult hit = m_41435_(level, player, ClipContext.Fluid.NONE);
        if (getFluid() == Fluids.f_76191_ || hit.m_6662_() != HitResult.Type.BLOCK) return InteractionResultHolder.m_19098_(stack);
        BlockPos pos = hit.m_82425_();
        if (!level.m_8055_(pos).m_60795_()) pos = pos.m_142300_(hit.m_82434_());
        if (!level.m_8055_(pos).m_60795_()) return InteractionResultHolder.m_19100_(stack);
        level.m_7731_(pos, getFluid().m_76145_().m_76188_(), 11);
        return InteractionResultHolder.m_19092_(player.m_7500_() ? stack : new ItemStack(Items.f_42446_), level.f_46443_);
    }
}
