// Stand-in for Forge's DeferredRegister: builds and registers its entries, in the order written, on its registry's event.
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private DeferredRegister(IForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }
    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid); }
    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        // Nothing stops a call after the registry event has fired, so such an entry is never
        // registered, unlike Forge, which throws IllegalStateException then.
        RegistryObject<I> ro = new RegistryObject<>(new ResourceLocation(modid, name));
        if (entries.putIfAbsent((RegistryObject<T>) ro, sup) != null) throw new IllegalArgumentException("Duplicate registration " + name);
        return ro;
    }
    public void register(IEventBus bus) { bus.addListener(this::addEntries); }
    private void addEntries(RegistryEvent.Register<?> event) {
        if (event.getRegistry() != registry) return;
        entries.forEach((ro, sup) -> {
            T v = sup.get();
            ((IForgeRegistryEntry<?>) v).setRegistryName(ro.getId());
            registry.register(v);
            ro.value = v;
        });
    }
    public Collection<RegistryObject<T>> getEntries() { return Collections.unmodifiableSet(entries.keySet()); }
}
