// Stand-in for Forge's FluidStack: a fluid and an amount in mB.
package net.minecraftforge.fluids;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;
public class FluidStack {
    public static final FluidStack EMPTY = new FluidStack(Fluids.f_76191_, 0);
    private final Fluid fluid;
    private int amount;
    public FluidStack(Fluid fluid, int amount) { this.fluid = fluid; this.amount = amount; }
    public Fluid getFluid() { return isEmpty() ? Fluids.f_76191_ : fluid; }
    public int getAmount() { return isEmpty() ? 0 : amount; }
    public void setAmount(int amount) { if (this != EMPTY) this.amount = amount; }
    public boolean isEmpty() { return fluid == null || fluid == Fluids.f_76191_ || amount <= 0; }
    /**
     * Compares the fluids only, unlike Forge, which also requires equal NBT tags.
     */
    public boolean isFluidEqual(FluidStack other) { return !isEmpty() && !other.isEmpty() && fluid == other.fluid; }
    private static FluidStack of(ResourceLocation id, int amount) {
        Fluid f = ForgeRegistries.FLUIDS.getValue(id);
        return f == null || amount <= 0 ? EMPTY : new FluidStack(f, amount);
    }
    /**
     * Writes only the name and amount, unlike Forge, which also writes the stack's tag when there
     * is one.
     */
    public CompoundTag writeToNBT(CompoundTag nbt) {
        nbt.m_128359_("FluidName", getFluid().getRegistryName().toString());
        nbt.m_128405_("Amount", getAmount());
        return nbt;
    }
    public static FluidStack loadFluidStackFromNBT(CompoundTag nbt) { return of(new ResourceLocation(nbt.m_128461_("FluidName")), nbt.m_128451_("Amount")); }
    public void writeToPacket(FriendlyByteBuf buf) {
        buf.m_130085_(getFluid().getRegistryName());
        buf.writeInt(getAmount());
    }
    public static FluidStack readFromPacket(FriendlyByteBuf buf) { return of(buf.m_130281_(), buf.readInt()); }
}
