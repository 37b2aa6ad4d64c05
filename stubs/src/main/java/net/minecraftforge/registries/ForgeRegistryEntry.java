// Stand-in for Forge's ForgeRegistryEntry: holds the registry name ("ns:path") of a registered object.
package net.minecraftforge.registries;
import net.minecraft.resources.ResourceLocation;
public abstract class ForgeRegistryEntry<V> implements IForgeRegistryEntry<V> {
    private ResourceLocation registryName;
    /**
     * Overwrites any earlier name, unlike Forge, which throws IllegalStateException once a name is
     * set.
     */
    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) { registryName = name; return (V) this; }
    public final V setRegistryName(String name) { return setRegistryName(new ResourceLocation(name)); }
    public final V setRegistryName(String namespace, String path) { return setRegistryName(new ResourceLocation(namespace, path)); }
    public final ResourceLocation getRegistryName() { return registryName; }
}
