// Stand-in for Minecraft's BlockMatchTest: matches one block.
package net.minecraft.world.level.levelgen.structure.templatesystem;
import java.util.Random;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
public record BlockMatchTest(Block block) implements RuleTest {
    public boolean test(BlockState s, Random r) { return s.m_60713_(block); }
}
