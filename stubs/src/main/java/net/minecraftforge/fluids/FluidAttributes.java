// Stand-in for Forge's FluidAttributes: a fluid's still texture and ARGB colour.
package net.minecraftforge.fluids;
import net.minecraft.resources.ResourceLocation;
public class FluidAttributes {
    public final ResourceLocation stillTexture;
    public final int color;
    public FluidAttributes(ResourceLocation stillTexture, int color) { this.stillTexture = stillTexture; this.color = color; }
    public ResourceLocation getStillTexture(FluidStack stack) { return stillTexture; }
    public int getColor(FluidStack stack) { return color; }
}
