// Stand-in for Minecraft's SimpleParticleType: a particle kind that carries no data (it is its own options).
package net.minecraft.core.particles;

import com.mojang.serialization.Codec;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    public SimpleParticleType(boolean overrideLimiter) { super(overrideLimiter, null); }
    public ParticleType<?> m_6012_() { return this; }
    public Codec<SimpleParticleType> m_7652_() { return Codec.unit(this); }
}
