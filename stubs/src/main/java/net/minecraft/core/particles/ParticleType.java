// Stand-in for Minecraft's ParticleType: a registered particle kind with its deserializer.
package net.minecraft.core.particles;

import com.mojang.serialization.Codec;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class ParticleType<T extends ParticleOptions> extends ForgeRegistryEntry<ParticleType<?>> {
    public final boolean overrideLimiter;
    public final ParticleOptions.Deserializer<T> deserializer;
    protected ParticleType(boolean overrideLimiter, ParticleOptions.Deserializer<T> d) { this.overrideLimiter = overrideLimiter; this.deserializer = d; }
    public abstract Codec<T> m_7652_();
}
