// Stand-in for Minecraft's Fluids: empty and water.
package net.minecraft.world.level.material;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;
/**
 * Only empty and water; water's source and flowing forms are one object, unlike Minecraft's
 * separate flowing water.
 */
public class Fluids {
    public static final Fluid f_76191_ = new Fluid() {
        public Item m_6859_() { return Items.f_41852_; }
        protected BlockState m_5804_(FluidState state) { return Blocks.f_50016_.m_49966_(); }
    };
    public static final FlowingFluid f_76193_ = new FlowingFluid() {
        public Fluid m_5615_() { return f_76193_; }
        public Fluid m_5613_() { return f_76193_; }
        public Item m_6859_() { return Items.f_42447_; }
        protected BlockState m_5804_(FluidState state) { return Blocks.f_49990_.m_49966_(); }
    };
    static {
        f_76191_.setRegistryName("minecraft:empty");
        f_76193_.setRegistryName("minecraft:water");
        ForgeRegistries.FLUIDS.register(f_76191_);
        ForgeRegistries.FLUIDS.register(f_76193_);
    }
}
