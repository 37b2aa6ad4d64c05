// Stand-in for Minecraft's OreConfiguration: what an ore replaces, with which state, and how many blocks.
package net.minecraft.world.level.levelgen.feature.configurations;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
public class OreConfiguration implements FeatureConfiguration {
    public final RuleTest target;
    public final BlockState state;
    public final int size;
    public OreConfiguration(RuleTest target, BlockState state, int size) {
        this.target = target;
        this.state = state;
        this.size = size;
    }
}
