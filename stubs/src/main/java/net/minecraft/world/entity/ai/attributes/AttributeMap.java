// Stand-in for Minecraft's AttributeMap: an entity's attribute instances from its type's supplier.
package net.minecraft.world.entity.ai.attributes;
import com.google.common.collect.Multimap;
import java.util.*;
public class AttributeMap {
    private final AttributeSupplier supplier;
    /**
     * Holds only the instances, with no set of changed ones, unlike Minecraft's map, which
     * collects modified syncable attributes to send to clients.
     */
    private final Map<Attribute, AttributeInstance> instances = new HashMap<>();
    public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }
    public AttributeInstance m_22146_(Attribute a) { return instances.computeIfAbsent(a, supplier::m_22250_); }
    public double m_22181_(Attribute a) {
        AttributeInstance i = instances.get(a);
        return i != null ? i.m_22135_() : supplier.m_22245_(a);
    }
    public void m_22178_(Multimap<Attribute, AttributeModifier> mods) {
        mods.forEach((a, m) -> { AttributeInstance i = m_22146_(a); if (i != null) { i.m_22130_(m); i.m_22125_(m); } });
    }
    public void m_22161_(Multimap<Attribute, AttributeModifier> mods) {
        mods.forEach((a, m) -> { AttributeInstance i = instances.get(a); if (i != null) i.m_22130_(m); });
    }
}
