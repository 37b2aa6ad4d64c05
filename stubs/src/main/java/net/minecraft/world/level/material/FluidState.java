// Stand-in for Minecraft's FluidState: a fluid, its amount and whether it is a source.
package net.minecraft.world.level.material;
import net.minecraft.world.level.block.state.BlockState;
public class FluidState {
    private final Fluid fluid;
    private final int amount;
    private final boolean source;
    public FluidState(Fluid fluid, int amount, boolean source) { this.fluid = fluid; this.amount = amount; this.source = source; }
    public Fluid m_76152_() { return fluid; }
    public int m_76186_() { return amount; }
    public boolean m_76170_() { return source; }
    public boolean m_76178_() { return fluid == Fluids.f_76191_; }
    public BlockState m_76188_() { return fluid.m_5804_(this); }
}
