/*
 * Adds +5 water affinity through one attribute modifier when the ring is in a Curios slot matching
 * its item's curio tags; any other slot contributes nothing.
 */
package pelvitix.items.curio.rings.iron;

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

public class WaterIronRing extends ItemRing{
    public WaterIronRing(Item.Properties properties) {
        super(properties);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> curioModifiers(ItemStack stack, String identifier, UUID uuid) {
        // Each call makes its own empty map, so a non-matching slot simply returns it with no
        // entries and never null.
        Multimap<Attribute, AttributeModifier> modifiers = HashMultimap.create();
        // The tag set comes from the item via m_41720_, so every stack of this ring behaves the
        // same for a given slot.
        if (CuriosApi.getCuriosHelper().getCurioTags(stack.m_41720_()).contains(identifier)) {
            // The uuid passed in identifies this modifier so it can later be removed, and ADDITION
            // adds 5 to the attribute's base value.
            modifiers.put(ModAttributes.WATERAFFINITY.get(), new AttributeModifier(uuid, "Affinity modifier", 5, AttributeModifier.Operation.ADDITION));
        }
        return modifiers;
    }


}
