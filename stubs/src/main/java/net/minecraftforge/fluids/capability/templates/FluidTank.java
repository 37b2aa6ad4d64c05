// Stand-in for Forge's FluidTank: one tank of a capacity, filled and drained, saved as NBT.
package net.minecraftforge.fluids.capability.templates;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
public class FluidTank implements IFluidHandler {
    protected int capacity;
    protected FluidStack fluid = FluidStack.EMPTY;
    public FluidTank(int capacity) { this.capacity = capacity; }
    public boolean isFluidValid(FluidStack stack) { return true; }
    public int getCapacity() { return capacity; }
    public FluidStack getFluid() { return fluid; }
    public void setFluid(FluidStack stack) { fluid = stack; }
    public int getFluidAmount() { return fluid.getAmount(); }
    public int getSpace() { return Math.max(0, capacity - fluid.getAmount()); }
    public boolean isEmpty() { return fluid.isEmpty(); }
    public int getTanks() { return 1; }
    public FluidStack getFluidInTank(int tank) { return fluid; }
    public int getTankCapacity(int tank) { return capacity; }
    public boolean isFluidValid(int tank, FluidStack stack) { return isFluidValid(stack); }
    public int fill(FluidStack resource, FluidAction action) {
        if (resource.isEmpty() || !isFluidValid(resource) || !fluid.isEmpty() && !fluid.isFluidEqual(resource)) return 0;
        int filled = Math.min(getSpace(), resource.getAmount());
        if (action.execute() && filled > 0) {
            // The new stack is built from the fluid alone, so any NBT tag on the resource is
            // dropped, unlike Forge, which copies the resource's tag into the tank.
            if (fluid.isEmpty()) fluid = new FluidStack(resource.getFluid(), filled);
            else fluid.setAmount(fluid.getAmount() + filled);
            onContentsChanged();
        }
        return filled;
    }
    public FluidStack drain(FluidStack resource, FluidAction action) {
        return resource.isEmpty() || !resource.isFluidEqual(fluid) ? FluidStack.EMPTY : drain(resource.getAmount(), action);
    }
    public FluidStack drain(int maxDrain, FluidAction action) {
        int drained = Math.min(maxDrain, fluid.getAmount());
        if (drained <= 0) return FluidStack.EMPTY;
        // The drained stack also carries only the fluid and amount, unlike Forge, which copies the
        // tank's tag into it.
        FluidStack out = new FluidStack(fluid.getFluid(), drained);
        if (action.execute()) {
            fluid.setAmount(fluid.getAmount() - drained);
            if (fluid.getAmount() <= 0) fluid = FluidStack.EMPTY;
            onContentsChanged();
        }
        return out;
    }
    protected void onContentsChanged() {}
    public FluidTank readFromNBT(CompoundTag nbt) { fluid = FluidStack.loadFluidStackFromNBT(nbt); return this; }
    public CompoundTag writeToNBT(CompoundTag nbt) { fluid.writeToNBT(nbt); return nbt; }
}
