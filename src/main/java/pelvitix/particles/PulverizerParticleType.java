/*
 * Defines a particle type that carries GenericParticleData, with a client factory that builds
 * PulverizerParticle instances and gives them a sprite set. The type's data is serialized through
 * GenericParticleData's deserializer and a codec built for this type.
 */
package pelvitix.particles;

import com.mojang.serialization.Codec;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleType;

public class PulverizerParticleType extends ParticleType<GenericParticleData> {

	public PulverizerParticleType() {
		super(false, GenericParticleData.DESERIALIZER);
	}

	@Override
	public Codec<GenericParticleData> m_7652_() {
		return GenericParticleData.codecFor(this);
	}

	public static class Factory implements ParticleProvider<GenericParticleData> {
		private final SpriteSet sprite;

		public Factory(SpriteSet sprite) {
			this.sprite = sprite;
		}

		/**
		 * Each call creates a new PulverizerParticle from the position and motion arguments, then
		 * passes it the factory's sprite set before returning it.
		 */
		public Particle m_6966_(GenericParticleData data, ClientLevel world, double x, double y, double z, double mx, double my, double mz) {
			PulverizerParticle ret = new PulverizerParticle(world, data, x, y, z, mx, my, mz);
			ret.m_108335_(sprite);
			return ret;
		}
	}
}
