// Stand-in for Minecraft's StateDefinition: every combination of an owner's property values, one object each.
package net.minecraft.world.level.block.state;
import java.util.*;
import java.util.function.BiFunction;
import net.minecraft.world.level.block.state.properties.Property;
public class StateDefinition<O, S> {
    public final O owner;
    public final List<Property<?>> properties;
    public final Map<Map<Property<?>, Comparable<?>>, S> states = new LinkedHashMap<>();
    private StateDefinition(O owner, List<Property<?>> properties, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
        this.owner = owner;
        this.properties = properties;
        List<Map<Property<?>, Comparable<?>>> all = new ArrayList<>();
        all.add(Map.of());
        for (Property<?> p : properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> m : all)
                for (Comparable<?> v : p.m_6908_()) { Map<Property<?>, Comparable<?>> n = new HashMap<>(m); n.put(p, v); next.add(n); }
            all = next;
        }
        for (Map<Property<?>, Comparable<?>> m : all) states.put(m, factory.apply(owner, m));
    }
    public S m_61090_() { return states.values().iterator().next(); }
    public List<S> m_61056_() { return List.copyOf(states.values()); }
    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();
        public Builder(O owner) { this.owner = owner; }
        /**
         * A repeated property is skipped silently here, whereas Minecraft's builder throws on a
         * duplicate property name and also rejects bad names and properties with fewer than two
         * values.
         */
        public Builder<O, S> m_61104_(Property<?>... ps) { for (Property<?> p : ps) if (!properties.contains(p)) properties.add(p); return this; }
        public StateDefinition<O, S> build(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) { return new StateDefinition<>(owner, properties, factory); }
    }
}
