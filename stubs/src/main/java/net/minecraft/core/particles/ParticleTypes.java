// Stand-in for Minecraft's ParticleTypes: the vanilla particle kinds the mod spawns.
package net.minecraft.core.particles;

import com.mojang.serialization.Codec;

public class ParticleTypes {
    public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>(false, null) {
        public Codec<BlockParticleOption> m_7652_() { return null; }
    };
}
