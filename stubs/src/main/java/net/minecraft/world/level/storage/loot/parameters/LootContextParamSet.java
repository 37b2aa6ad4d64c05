// Stand-in for Minecraft's LootContextParamSet: the parameters a loot context must carry.
package net.minecraft.world.level.storage.loot.parameters;
import java.util.HashSet;
import java.util.Set;
/**
 * Holds only required parameters; Minecraft's set also names the optional ones it allows.
 */
public class LootContextParamSet {
    public final Set<LootContextParam<?>> required;
    LootContextParamSet(Set<LootContextParam<?>> required) { this.required = required; }
    public static class Builder {
        private final Set<LootContextParam<?>> required = new HashSet<>();
        public Builder m_81406_(LootContextParam<?> p) {
            required.add(p);
            return this;
        }
        public LootContextParamSet m_81405_() { return new LootContextParamSet(Set.copyOf(required)); }
    }
}
