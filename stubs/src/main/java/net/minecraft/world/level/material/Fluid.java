// Stand-in for Minecraft's Fluid: a fluid kind with its source and flowing states and the block it places.
package net.minecraft.world.level.material;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.registries.ForgeRegistryEntry;
public abstract class Fluid extends ForgeRegistryEntry<Fluid> {
    private final FluidState defaultState = new FluidState(this, 0, false);
    private final FluidAttributes attributes = new FluidAttributes(null, 0xFFFFFFFF);
    public FluidAttributes getAttributes() { return attributes; }
    public FluidState m_76145_() { return defaultState; }
    public abstract Item m_6859_();
    protected abstract BlockState m_5804_(FluidState state);
    public int m_6718_(LevelReader level) { return 5; }
}
