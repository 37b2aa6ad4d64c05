// Stand-in for Minecraft's TagMatchTest: matches blocks in a tag.
package net.minecraft.world.level.levelgen.structure.templatesystem;
import java.util.Random;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
public record TagMatchTest(TagKey<Block> tag) implements RuleTest {
    public boolean test(BlockState s, Random r) { return s.m_204336_(tag); }
}
