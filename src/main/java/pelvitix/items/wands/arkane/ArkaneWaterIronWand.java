/*
 * A wand that raises water affinity and lowers fire affinity while held. It keeps ItemWand's
 * behaviour, setting only a fixed cooldown and the attribute modifiers for each hand. The
 * modifiers use the hand-specific ids attMainHand and attOffHand from ItemWand.
 */
package pelvitix.items.wands.arkane;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import pelvitix.items.ItemWand;
import pelvitix.mod.ModAttributes;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ArkaneWaterIronWand extends ItemWand {

    public ArkaneWaterIronWand(Item.Properties properties)
    {
        super(properties);
    }

    /**
     * Constant 10 for every stack and holder; nothing here scales it.
     */
    @Override
    public int getCoolDown() {
        return 10;
    }

    /**
     * A fresh immutable map is built on each call; in main hand the result is WATERAFFINITY +15
     * and FIREAFFINITY -15 as ADDITION, so a base of 0 reads 15 and -15. Offhand gives the same
     * values under attOffHand. Armor slots match neither branch and get an empty map, so nothing
     * applies.
     */
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot pEquipmentSlot, ItemStack pStack) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        if (pEquipmentSlot == EquipmentSlot.MAINHAND) {
            builder.put(ModAttributes.WATERAFFINITY.get(), new AttributeModifier(attMainHand, "Wand modifier", 15D, AttributeModifier.Operation.ADDITION));
            builder.put(ModAttributes.FIREAFFINITY.get(), new AttributeModifier(attMainHand, "Wand modifier", -15D, AttributeModifier.Operation.ADDITION));
        }
        if (pEquipmentSlot == EquipmentSlot.OFFHAND) {
            builder.put(ModAttributes.WATERAFFINITY.get(), new AttributeModifier(attOffHand, "Wand modifier", 15D, AttributeModifier.Operation.ADDITION));
            builder.put(ModAttributes.FIREAFFINITY.get(), new AttributeModifier(attOffHand, "Wand modifier", -15D, AttributeModifier.Operation.ADDITION));
        }
        return builder.build();
    }
}
