// Stand-in for Minecraft's SurfaceRules: the rule and condition objects, plain holders of what they are built from.
package net.minecraft.world.level.levelgen;
import java.util.List;
import net.minecraft.world.level.block.state.BlockState;
public class SurfaceRules {
    /**
     * These only hold their parts; Minecraft's rule sources also build the rules that choose
     * surface blocks.
     */
    public interface RuleSource {}
    public interface ConditionSource {}
    public record WaterCheck(int offset, int surfaceDepthMultiplier) implements ConditionSource {}
    public record TestRule(ConditionSource condition, RuleSource then) implements RuleSource {}
    public record SequenceRule(List<RuleSource> sequence) implements RuleSource {}
    public record BlockRule(BlockState state) implements RuleSource {}
    public static ConditionSource m_189382_(int offset, int mul) { return new WaterCheck(offset, mul); }
    public static RuleSource m_189394_(ConditionSource c, RuleSource r) { return new TestRule(c, r); }
    public static RuleSource m_198272_(RuleSource... rules) { return new SequenceRule(List.of(rules)); }
    public static RuleSource m_189390_(BlockState s) { return new BlockRule(s); }
}
