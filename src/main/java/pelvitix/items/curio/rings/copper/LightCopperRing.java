/*
 * Copper curio ring that grants +3 to ModAttributes.LIGHTAFFINITY, but only when the slot
 * identifier is among the item's curio tags; otherwise it returns an empty map.
 */
package pelvitix.items.curio.rings.copper;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import pelvitix.items.curio.ItemRing;
import pelvitix.mod.ModAttributes;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;

public class LightCopperRing extends ItemRing {
    public LightCopperRing(Item.Properties properties) {
        super(properties);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> curioModifiers(ItemStack stack, String identifier, UUID uuid) {
        Multimap<Attribute, AttributeModifier> modifiers = HashMultimap.create();
        // Example: tags {"ring"} with identifier "ring" give one ADDITION modifier of 3 keyed to
        // the caller's uuid, while identifier "necklace" gives nothing.
        if (CuriosApi.getCuriosHelper().getCurioTags(stack.m_41720_()).contains(identifier)) {
            modifiers.put(ModAttributes.LIGHTAFFINITY.get(), new AttributeModifier(uuid, "Affinity modifier", 3, AttributeModifier.Operation.ADDITION));
        }
        return modifiers;
    }
}
