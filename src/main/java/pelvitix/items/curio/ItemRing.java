/*
 * Base curio ring: when Curios asks for attribute modifiers, the call is forwarded to
 * curioModifiers with the slot's identifier. This base answers with a new empty map, which
 * subclasses replace with their own bonus.
 */
package pelvitix.items.curio;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class ItemRing extends Item implements ICurioItem {
    public ItemRing(Item.Properties properties) {
        super(properties);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        // Only the identifier from the SlotContext is passed on, together with the uuid Curios
        // supplied for this slot.
        return curioModifiers(stack, slotContext.identifier(), uuid);
    }

    public Multimap<Attribute, AttributeModifier> curioModifiers(ItemStack stack, String identifier, UUID uuid) {
        return HashMultimap.create();
    }
}
