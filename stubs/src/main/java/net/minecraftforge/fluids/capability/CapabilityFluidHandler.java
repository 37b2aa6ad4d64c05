// Stand-in for Forge's CapabilityFluidHandler: the fluid handler capability.
package net.minecraftforge.fluids.capability;
import net.minecraftforge.common.capabilities.*;
public class CapabilityFluidHandler {
    public static final Capability<IFluidHandler> FLUID_HANDLER_CAPABILITY = CapabilityManager.get(new CapabilityToken<>(){});
}
