// Stand-in for Minecraft's RuleTest: a test on the block state an ore would replace.
package net.minecraft.world.level.levelgen.structure.templatesystem;
import java.util.Random;
import net.minecraft.world.level.block.state.BlockState;
public interface RuleTest {
    boolean test(BlockState state, Random random);
}
