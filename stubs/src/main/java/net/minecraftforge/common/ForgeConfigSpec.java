// Stand-in for Forge's ForgeConfigSpec: values defined by path with defaults, held in memory (no file).
package net.minecraftforge.common;
import java.util.*;
public class ForgeConfigSpec {
    public final Map<String, ConfigValue<?>> values;
    ForgeConfigSpec(Map<String, ConfigValue<?>> values) { this.values = values; }
    public static class Builder {
        private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();
        private final Deque<String> path = new ArrayDeque<>();
        /**
         * Drops the comments; Forge writes them into the config file.
         */
        public Builder comment(String... comment) { return this; }
        public Builder push(String name) { path.addLast(name); return this; }
        public Builder pop() { path.removeLast(); return this; }
        private <V extends ConfigValue<?>> V add(String name, V v) {
            List<String> p = new ArrayList<>(path);
            p.add(name);
            values.put(String.join(".", p), v);
            return v;
        }
        public <T> ConfigValue<T> define(String name, T def) { return add(name, new ConfigValue<>(def)); }
        public BooleanValue define(String name, boolean def) { return add(name, new BooleanValue(def)); }
        public IntValue defineInRange(String name, int def, int min, int max) { return add(name, new IntValue(def, min, max)); }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
    }
    public static class ConfigValue<T> implements java.util.function.Supplier<T> {
        private T value;
        ConfigValue(T def) { value = def; }
        public T get() { return value; }
        public void set(T v) { value = v; }
    }
    public static class BooleanValue extends ConfigValue<Boolean> { BooleanValue(boolean d) { super(d); } }
    public static class IntValue extends ConfigValue<Integer> {
        final int min, max;
        IntValue(int d, int min, int max) { super(d); this.min = min; this.max = max; }
        /**
         * Clamps on set, so 500 with a maximum of 100 stores 100; Forge's set does not clamp.
         */
        public void set(Integer v) { super.set(Math.max(min, Math.min(max, v))); }
    }
}
