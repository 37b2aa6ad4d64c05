// Stand-in for Minecraft's MobEffect: category, colour and the attribute modifiers it applies.
package net.minecraft.world.effect;
import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.registries.ForgeRegistryEntry;
public class MobEffect extends ForgeRegistryEntry<MobEffect> {
    private final MobEffectCategory category;
    private final int color;
    public final Map<Attribute, AttributeModifier> modifiers = new LinkedHashMap<>();
    protected MobEffect(MobEffectCategory category, int color) { this.category = category; this.color = color; }
    public MobEffectCategory m_19483_() { return category; }
    public int m_19484_() { return color; }
    public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation op) {
        modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), this.toString(), amount, op));
        return this;
    }
    /**
     * Does nothing here; Minecraft's base class runs the regeneration, poison, wither, hunger and
     * similar ticks.
     */
    public void m_6742_(LivingEntity entity, int amplifier) {}
    /**
     * Always false here; Minecraft gives those effects a tick interval.
     */
    public boolean m_6584_(int duration, int amplifier) { return false; }
    public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) {
        modifiers.forEach((a, m) -> {
            AttributeInstance i = map.m_22146_(a);
            if (i != null) {
                i.m_22130_(m);
                i.m_22118_(new AttributeModifier(m.m_22209_(), m.m_22214_() + " " + amplifier, m_7048_(amplifier, m), m.m_22217_()));
            }
        });
    }
    public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) {
        modifiers.forEach((a, m) -> {
            AttributeInstance i = map.m_22146_(a);
            if (i != null) i.m_22130_(m);
        });
    }
    public double m_7048_(int amplifier, AttributeModifier m) { return m.m_22218_() * (amplifier + 1); }
}
