// Stand-in for Forge's IForgeRegistry: objects by id and ids by object.
package net.minecraftforge.registries;
import java.util.Collection;
import net.minecraft.resources.ResourceLocation;
public interface IForgeRegistry<V> {
    ResourceLocation getRegistryName();
    Class<V> getRegistrySuperType();
    void register(V value);
    boolean containsKey(ResourceLocation key);
    V getValue(ResourceLocation key);
    ResourceLocation getKey(V value);
    Collection<V> getValues();
}
