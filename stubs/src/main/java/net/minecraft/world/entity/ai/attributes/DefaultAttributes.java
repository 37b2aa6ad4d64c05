// Stand-in for Minecraft's DefaultAttributes: suppliers per entity type (put/add by the attribute events).
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
public class DefaultAttributes {
    /**
     * Starts with only the player's supplier, unlike Minecraft, whose table holds a supplier for
     * each vanilla living entity type.
     */
    public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();
    static { SUPPLIERS.put(EntityType.f_20532_, Player.m_36340_().m_22265_()); }
    public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) { return SUPPLIERS.get(type); }
    public static boolean m_22301_(EntityType<?> type) { return SUPPLIERS.containsKey(type); }
    public static void put(EntityType<?> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
    public static void add(EntityType<?> type, Attribute attribute, double base) {
        AttributeSupplier s = SUPPLIERS.get(type);
        SUPPLIERS.put(type, (s == null ? new AttributeSupplier.Builder() : new AttributeSupplier.Builder(s)).m_22268_(attribute, base).m_22265_());
    }
}
