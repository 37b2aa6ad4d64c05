// Stand-in for Curios' ICurioItem: an item that can be worn in a curio slot, with the hooks a curio item may override.
package top.theillusivec4.curios.api.type.capability;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.UUID;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;
public interface ICurioItem {
    default void curioTick(SlotContext slotContext, ItemStack stack) {}
    default boolean canEquip(SlotContext slotContext, ItemStack stack) { return true; }
    default void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {}
    default void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {}
    default Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) { return HashMultimap.create(); }
}
