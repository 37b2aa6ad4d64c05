/*
 * Inherits everything from PulverizerParticleType; the factory only passes its sprite set to the
 * parent.
 */
package pelvitix.particles;

import net.minecraft.client.particle.SpriteSet;

public class SparkParticleType extends PulverizerParticleType {

	public static class Factory extends PulverizerParticleType.Factory {
		public Factory(SpriteSet sprite) {
			super(sprite);
		}
	}
}
