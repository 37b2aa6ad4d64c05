// Stand-in for Minecraft's TieredItem: an item whose durability and enchantability come from its tier, with main-hand attack modifiers.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.UUID;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Main-hand attack modifiers and hit wear sit here, where Minecraft keeps them in SwordItem and
 * DiggerItem; repair with the tier's ingredient is absent here.
 */
public class TieredItem extends Item {
    static final UUID DAMAGE_ID = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF"), SPEED_ID = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    private final Tier tier;
    private final Multimap<Attribute, AttributeModifier> modifiers;
    public TieredItem(Tier tier, float damage, float speed, Item.Properties p) {
        super(p.m_41499_(tier.m_6609_()));
        this.tier = tier;
        modifiers = ImmutableMultimap.of(Attributes.f_22281_, new AttributeModifier(DAMAGE_ID, "Weapon modifier", damage + tier.m_6631_(), AttributeModifier.Operation.ADDITION),
                Attributes.f_22283_, new AttributeModifier(SPEED_ID, "Weapon modifier", speed, AttributeModifier.Operation.ADDITION));
    }
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? modifiers : super.m_7167_(slot);
    }
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.m_41622_(this instanceof SwordItem ? 1 : 2, attacker, e -> {});
        return true;
    }
    public int m_6473_() {
        return tier.m_6601_();
    }
}
