// Stand-in for Curios' ICurio: a worn curio with the hooks it may override (an item implementing it is treated as its own curio).
package top.theillusivec4.curios.api.type.capability;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.UUID;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import top.theillusivec4.curios.api.SlotContext;
public interface ICurio {
    default void curioTick(SlotContext slotContext) {}
    default boolean canEquip(SlotContext slotContext) { return true; }
    default Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid) { return HashMultimap.create(); }
}
