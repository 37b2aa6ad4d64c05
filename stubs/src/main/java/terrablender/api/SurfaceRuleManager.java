// Stand-in for TerraBlender's SurfaceRuleManager: keeps each mod's surface rules per category.
package terrablender.api;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.levelgen.SurfaceRules;
public class SurfaceRuleManager {
    /**
     * Only OVERWORLD exists here, while TerraBlender also has NETHER.
     */
    public enum RuleCategory { OVERWORLD }
    public static final Map<RuleCategory, Map<String, SurfaceRules.RuleSource>> RULES = new EnumMap<>(RuleCategory.class);
    public static void addSurfaceRules(RuleCategory category, String modId, SurfaceRules.RuleSource rules) {
        RULES.computeIfAbsent(category, k -> new LinkedHashMap<>()).put(modId, rules);
    }
}
