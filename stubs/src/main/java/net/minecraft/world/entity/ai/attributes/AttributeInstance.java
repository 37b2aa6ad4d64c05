// Stand-in for Minecraft's AttributeInstance: base value plus modifiers.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
public class AttributeInstance {
    private final Attribute attribute;
    private double base;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    public AttributeInstance(Attribute attribute, double base) { this.attribute = attribute; this.base = base; }
    public double m_22115_() { return base; }
    public void m_22100_(double base) { this.base = base; }
    public Collection<AttributeModifier> m_22122_() { return modifiers.values(); }
    public void m_22125_(AttributeModifier m) {
        if (modifiers.putIfAbsent(m.m_22209_(), m) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }
    public void m_22130_(AttributeModifier m) { modifiers.remove(m.m_22209_()); }
    public double m_22135_() {
        double v = base;
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.ADDITION) v += m.m_22218_();
        double r = v;
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE) r += v * m.m_22218_();
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL) r *= 1 + m.m_22218_();
        return attribute.m_6740_(r);
    }
    /**
     * Permanent modifiers are not tracked apart from others here, unlike Minecraft, which keeps
     * them for saving.
     */
    public void m_22118_(AttributeModifier m) { m_22125_(m); }
}
