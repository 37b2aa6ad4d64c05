// Stand-in for Minecraft's AttributeSupplier: an entity type's base attribute values.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
public class AttributeSupplier {
    public final Map<Attribute, Double> values;
    public AttributeSupplier(Map<Attribute, Double> values) { this.values = values; }
    public AttributeInstance m_22250_(Attribute a) { Double v = values.get(a); return v == null ? null : new AttributeInstance(a, v); }
    public double m_22245_(Attribute a) {
        Double v = values.get(a);
        if (v == null) throw new IllegalArgumentException("Can't find attribute " + a.getRegistryName());
        return a.m_6740_(v);
    }
    public static Builder m_22244_() { return new Builder(); }
    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();
        public Builder() {}
        public Builder(AttributeSupplier from) { values.putAll(from.values); }
        public Builder m_22266_(Attribute a) { values.put(a, a.m_22082_()); return this; }
        public Builder m_22268_(Attribute a, double v) { values.put(a, v); return this; }
        public AttributeSupplier m_22265_() { return new AttributeSupplier(new LinkedHashMap<>(values)); }
    }
}
