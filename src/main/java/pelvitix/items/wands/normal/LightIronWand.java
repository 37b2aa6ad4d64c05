/*
 * A wand with a fixed cooldown of 30 that, held in either hand, adds 5 to light affinity and takes
 * 5 from dark affinity. Slots other than the two hands get an empty multimap, so it gives no
 * modifiers there.
 */
package pelvitix.items.wands.normal;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import pelvitix.items.ItemWand;
import pelvitix.mod.ModAttributes;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class LightIronWand extends ItemWand {

    public LightIronWand(Item.Properties properties)
    {
        super(properties);
    }

    @Override
    public int getCoolDown() {
        return 30;
    }

    /**
     * Builds a fresh immutable multimap per call. ADDITION modifiers add to the base value, so a
     * light base of 10 reads 15 and a dark base of 10 reads 5. The two branches are identical
     * except for the inherited UUID field each modifier carries.
     */
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot pEquipmentSlot, ItemStack pStack) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        if (pEquipmentSlot == EquipmentSlot.MAINHAND) {
            builder.put(ModAttributes.LIGHTAFFINITY.get(), new AttributeModifier(attMainHand, "Wand modifier", 5D, AttributeModifier.Operation.ADDITION));
            builder.put(ModAttributes.DARKAFFINITY.get(), new AttributeModifier(attMainHand, "Wand modifier", -5D, AttributeModifier.Operation.ADDITION));
        }
        if (pEquipmentSlot == EquipmentSlot.OFFHAND) {
            builder.put(ModAttributes.LIGHTAFFINITY.get(), new AttributeModifier(attOffHand, "Wand modifier", 5D, AttributeModifier.Operation.ADDITION));
            builder.put(ModAttributes.DARKAFFINITY.get(), new AttributeModifier(attOffHand, "Wand modifier", -5D, AttributeModifier.Operation.ADDITION));
        }
        return builder.build();
    }
}
