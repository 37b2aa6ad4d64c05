// Stand-in for ItemProperties: the model property functions registered per item, with a lookup to evaluate them.
package net.minecraft.client.renderer.item;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
public class ItemProperties {
    public static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new HashMap<>();
    public static void register(Item item, ResourceLocation name, ClampedItemPropertyFunction fn) { PROPERTIES.computeIfAbsent(item, k -> new HashMap<>()).put(name, fn); }
    public static ItemPropertyFunction m_117829_(Item item, ResourceLocation name) {
        Map<ResourceLocation, ItemPropertyFunction> m = PROPERTIES.get(item);
        return m == null ? null : m.get(name);
    }
}
