// Stand-in for Minecraft's ResourceKey: a registry id paired with an element id.
package net.minecraft.resources;

import net.minecraft.core.Registry;

/**
 * Keys are not interned here as they are in the game, so equal keys may be distinct objects.
 */
public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> reg, ResourceLocation id) { return new ResourceKey<>(reg.location, id); }
    public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation id) { return new ResourceKey<>(new ResourceLocation("root"), id); }
    public ResourceLocation m_135782_() { return location; }
    public String toString() { return "ResourceKey[" + registry + " / " + location + "]"; }
}
