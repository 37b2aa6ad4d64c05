// Stand-in for Forge's FluidUtil: a bucket in hand is filled from, or emptied into, a fluid handler.
package net.minecraftforge.fluids;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;
public class FluidUtil {
    public static boolean interactWithFluidHandler(Player player, InteractionHand hand, IFluidHandler handler) {
        ItemStack held = player.m_21120_(hand);
        ItemStack result;
        // Handles only buckets, unlike Forge, which works through any item's fluid handler
        // capability and plays fill or empty sounds.
        if (held.m_41720_() == Items.f_42446_) {
            FluidStack sim = handler.drain(1000, FluidAction.SIMULATE);
            if (sim.getAmount() < 1000 || sim.getFluid().m_6859_() == Items.f_41852_) return false;
            handler.drain(1000, FluidAction.EXECUTE);
            result = new ItemStack(sim.getFluid().m_6859_());
        } else if (held.m_41720_() instanceof BucketItem b && b.getFluid() != null) {
            FluidStack in = new FluidStack(b.getFluid(), 1000);
            if (handler.fill(in, FluidAction.SIMULATE) < 1000) return false;
            handler.fill(in, FluidAction.EXECUTE);
            result = new ItemStack(Items.f_42446_);
        } else return false;
        held.m_41774_(1);
        if (held.m_41619_()) player.m_21008_(hand, result);
        else if (!player.m_36356_(result)) player.m_36176_(result, false);
        return true;
    }
}
