/*
 * A parameterless particle type whose client factory creates RayParticle objects and gives each
 * one the sprite set it was built with. Its codec is the unchanged SimpleParticleType codec.
 */
package pelvitix.particles;

import com.mojang.serialization.Codec;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;

public class RayParticleType extends SimpleParticleType {

	public RayParticleType(){
		super(false);
	}

	/**
	 * This method only delegates to the superclass, so the serialized form is the same as for any
	 * SimpleParticleType.
	 */
	public Codec<SimpleParticleType> m_7652_() {
		return super.m_7652_();
	}

	public static class Factory implements ParticleProvider<SimpleParticleType> {

		private final SpriteSet sprite;

		public Factory(SpriteSet spriteSet) {
			this.sprite = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
			// Position and the three motion arguments go straight to RayParticle, whose
			// constructor then applies its own 0.01 factor to three fields.
			RayParticle particle = new RayParticle(level, x, y, z, xd, yd, zd);
			particle.m_108335_(this.sprite);
			return particle;
		}
	}
}
