// Stand-in for the Curios API: slot types from IMC, curio slots per wearer in a plain inventory, and wearing modifiers applied to the wearer's attributes.
package top.theillusivec4.curios.api;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.wrapper.InvWrapper;
import top.theillusivec4.curios.api.type.capability.ICurio;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
public class CuriosApi {
    public static final Map<String, Integer> SLOT_TYPES = new LinkedHashMap<>();
    private static final Map<LivingEntity, SimpleContainer> WORN = new WeakHashMap<>();
    private static final ICuriosHelper HELPER = new ICuriosHelper();
    public static ICuriosHelper getCuriosHelper() { return HELPER; }
    public static void processIMC() {
        InterModComms.getMessages("curios").filter(m -> m.getMethod().equals("register_type")).forEach(m -> {
            SlotTypeMessage s = (SlotTypeMessage) m.getMessageSupplier().get();
            SLOT_TYPES.put(s.getIdentifier(), s.getSize());
        });
    }
    /**
     * This stub keeps each wearer's slots in one flat container, sized from the slot types known
     * at first use; Curios keeps a stack handler for each slot type in the entity's capability.
     */
    private static SimpleContainer slots(LivingEntity e) {
        return WORN.computeIfAbsent(e, k -> new SimpleContainer(SLOT_TYPES.values().stream().mapToInt(Integer::intValue).sum()));
    }
    public static ItemStack getCurio(LivingEntity e, String identifier, int index) { return slots(e).m_8020_(offset(identifier, index)); }
    public static void setCurio(LivingEntity e, String identifier, int index, ItemStack stack) {
        SimpleContainer inv = slots(e);
        int i = offset(identifier, index);
        SlotContext ctx = new SlotContext(identifier, e, index);
        UUID uuid = UUID.nameUUIDFromBytes((identifier + index).getBytes());
        ItemStack old = inv.m_8020_(i);
        modifiers(old, ctx, uuid).forEach((a, m) -> { AttributeInstance ai = e.m_21051_(a); if (ai != null) ai.m_22130_(m); });
        if (old.m_41720_() instanceof ICurioItem c) c.onUnequip(ctx, stack, old);
        inv.m_6836_(i, stack);
        modifiers(stack, ctx, uuid).forEach((a, m) -> { AttributeInstance ai = e.m_21051_(a); if (ai != null) ai.m_22118_(m); });
        if (stack.m_41720_() instanceof ICurioItem c) c.onEquip(ctx, old, stack);
    }
    private static Multimap<Attribute, AttributeModifier> modifiers(ItemStack s, SlotContext ctx, UUID uuid) {
        Item i = s.m_41720_();
        return i instanceof ICurioItem c ? c.getAttributeModifiers(ctx, uuid, s) : i instanceof ICurio c ? c.getAttributeModifiers(ctx, uuid) : HashMultimap.create();
    }
    private static int offset(String identifier, int index) {
        int o = 0;
        for (Map.Entry<String, Integer> t : SLOT_TYPES.entrySet()) {
            if (t.getKey().equals(identifier)) {
                if (index >= t.getValue()) break;
                return o + index;
            }
            o += t.getValue();
        }
        throw new IllegalArgumentException("no curio slot " + identifier + " #" + index);
    }
    public static class ICuriosHelper {
        public LazyOptional<IItemHandlerModifiable> getEquippedCurios(LivingEntity e) {
            IItemHandlerModifiable h = new InvWrapper(slots(e));
            return LazyOptional.of(() -> h);
        }
        public Set<String> getCurioTags(Item item) {
            Set<String> tags = new LinkedHashSet<>();
            for (String id : SLOT_TYPES.keySet()) if (TagKey.contains(ItemTags.create(new ResourceLocation("curios", id)), item)) tags.add(id);
            return tags;
        }
    }
}
