// Stand-in for Forge's ForgeRegistry: a view over its vanilla Registry twin (or a registry of its own), ids in registration order.
package net.minecraftforge.registries;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Class<V> type;
    private final Registry<V> store;
    private final ResourceLocation defaultKey;
    @SuppressWarnings("unchecked")
    ForgeRegistry(String name, Class<?> type, Registry<V> vanilla, String defaultKey) {
        this.name = new ResourceLocation(name);
        this.defaultKey = defaultKey == null ? null : new ResourceLocation(defaultKey);
        this.type = (Class<V>) type;
        store = vanilla != null ? vanilla : new Registry<>(ResourceKey.m_135788_(this.name));
    }
    public ResourceLocation getRegistryName() { return name; }
    public Class<V> getRegistrySuperType() { return type; }
    /**
     * Forge refuses new entries once its registries are locked after loading, with no such check
     * here, so this accepts entries at any time.
     */
    public void register(V value) {
        ResourceLocation id = ((IForgeRegistryEntry<?>) value).getRegistryName();
        if (id == null) throw new IllegalStateException("Can't register " + value + " without a registry name in " + name);
        if (store.m_7804_(id)) throw new IllegalStateException("Duplicate id " + id + " in " + name);
        Registry.m_122965_(store, id, value);
    }
    public boolean containsKey(ResourceLocation key) { return store.m_7804_(key); }
    public V getValue(ResourceLocation key) {
        V v = store.m_7745_(key);
        return v != null || defaultKey == null ? v : store.m_7745_(defaultKey);
    }
    public ResourceLocation getKey(V value) { return store.m_7981_(value); }
    public Collection<V> getValues() {
        List<V> out = new ArrayList<>();
        store.forEach(out::add);
        return out;
    }
}
