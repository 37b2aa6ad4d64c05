// Stand-in for Forge's EntityAttributeCreationEvent: each put becomes the type's default attributes.
package net.minecraftforge.event.entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
public class EntityAttributeCreationEvent extends net.minecraftforge.eventbus.api.Event {
    public void put(EntityType<? extends LivingEntity> type, AttributeSupplier map) { DefaultAttributes.put(type, map); }
}
