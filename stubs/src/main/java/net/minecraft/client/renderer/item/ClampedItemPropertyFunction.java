// Stand-in for ClampedItemPropertyFunction: the registered model property, whose value the model sees clamped to 0..1.
package net.minecraft.client.renderer.item;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
public interface ClampedItemPropertyFunction extends ItemPropertyFunction {
    float m_142187_(ItemStack stack, ClientLevel level, LivingEntity entity, int seed);
    default float m_141951_(ItemStack stack, ClientLevel level, LivingEntity entity, int seed) { return Math.max(0, Math.min(1, m_142187_(stack, level, entity, seed))); }
}
