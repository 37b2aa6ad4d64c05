// Stand-in for Minecraft's FlowingFluid: a fluid with a source form (no flow simulation).
package net.minecraft.world.level.material;
public abstract class FlowingFluid extends Fluid {
    private final FluidState source = new FluidState(this, 8, true);
    public abstract Fluid m_5615_();
    public abstract Fluid m_5613_();
    public FluidState m_76068_(boolean falling) { return source; }
}
