// Stand-in for Forge's EntityAttributeModificationEvent: adds attributes (base value or the attribute's default) to a type.
package net.minecraftforge.event.entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
public class EntityAttributeModificationEvent extends net.minecraftforge.eventbus.api.Event {
    public void add(EntityType<? extends LivingEntity> type, Attribute attribute, double value) { DefaultAttributes.add(type, attribute, value); }
    public void add(EntityType<? extends LivingEntity> type, Attribute attribute) { add(type, attribute, attribute.m_22082_()); }
}
