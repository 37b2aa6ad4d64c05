// Stand-in for Minecraft's LootContext: the level, random and parameters a loot table is rolled with.
package net.minecraft.world.level.storage.loot;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
public class LootContext {
    public final ServerLevel level;
    public final Random random;
    private final Map<LootContextParam<?>, Object> params;
    LootContext(ServerLevel level, Map<LootContextParam<?>, Object> params) {
        this.level = level;
        this.random = level.f_46441_;
        this.params = params;
    }
    @SuppressWarnings("unchecked")
    public <T> T getParam(LootContextParam<T> p) { return (T) params.get(p); }
    public static class Builder {
        private final ServerLevel level;
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();
        public Builder(ServerLevel level) { this.level = level; }
        public <T> Builder m_78972_(LootContextParam<T> p, T value) {
            params.put(p, value);
            return this;
        }
        public LootContext m_78975_(LootContextParamSet set) {
            // Rejects only missing required parameters; Minecraft's builder also rejects
            // parameters that the set does not allow.
            for (LootContextParam<?> p : set.required) if (!params.containsKey(p)) throw new IllegalArgumentException("Missing loot parameter " + p.name());
            return new LootContext(level, Map.copyOf(params));
        }
    }
}
