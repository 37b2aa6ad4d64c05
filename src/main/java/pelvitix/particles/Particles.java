/*
 * Gathers look settings into one GenericParticleData and spawn-time spread into its own fields,
 * then passes both to the level on every spawn. Setters return the builder for chaining and may be
 * mixed with spawns, each spawn using the settings as they stand then. All spawns pass the same
 * data object. The Random is static and shared by every builder.
 */
package pelvitix.particles;

import java.util.Random;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;

/**
 * Builder for GenericParticleData particles. Each spawn adds one particle at the given position,
 * moved by the random offset, with the fixed plus random velocity.
 */
public class Particles {

	static Random random = new Random();
	GenericParticleData data;
	double offsetXZ = 0, offsetY = 0, velocityXZ = 0, velocityY = 0, vx = 0, vy = 0, vz = 0;

	Particles(ParticleType<GenericParticleData> type) {
		data = new GenericParticleData(type);
	}

	public static Particles create(RegistryObject<? extends ParticleType<GenericParticleData>> type) {
		return new Particles(type.get());
	}

	public Particles setAlpha(float start, float end) {
		data.a1 = start;
		data.a2 = end;
		return this;
	}

	public Particles setScale(float start, float end) {
		data.s1 = start;
		data.s2 = end;
		return this;
	}

	public Particles setLifetime(int lifetime) {
		data.lifetime = lifetime;
		return this;
	}

	public Particles randomOffset(double xz, double y) {
		offsetXZ = xz;
		offsetY = y;
		return this;
	}

	public Particles randomVelocity(double xz, double y) {
		velocityXZ = xz;
		velocityY = y;
		return this;
	}

	public Particles addVelocity(double x, double y, double z) {
		// Adds rather than replaces: two calls with y 0.1 leave vy at 0.2.
		vx += x;
		vy += y;
		vz += z;
		return this;
	}

	public Particles setColor(float r, float g, float b) {
		// End colour equals start, so the colour stays fixed over the lifetime.
		return setColor(r, g, b, r, g, b);
	}

	public Particles setColor(float r1, float g1, float b1, float r2, float g2, float b2) {
		data.r1 = r1;
		data.g1 = g1;
		data.b1 = b1;
		data.r2 = r2;
		data.g2 = g2;
		data.b2 = b2;
		return this;
	}

	public Particles enableGravity() {
		data.gravity = true;
		return this;
	}

	public Particles disableGravity() {
		data.gravity = false;
		return this;
	}

	public Particles setSpin(float spin) {
		data.spin = spin;
		return this;
	}

	public Particles repeat(Level world, double x, double y, double z, int n) {
		// An n of zero or less spawns nothing; each spawn draws fresh random offsets.
		for (int i = 0; i < n; i++) spawn(world, x, y, z);
		return this;
	}

	public Particles spawn(Level world, double x, double y, double z) {
		// The xz range serves both x and z, each drawn separately.
		world.m_7106_(data, x + rand(offsetXZ), y + rand(offsetY), z + rand(offsetXZ), vx + rand(velocityXZ), vy + rand(velocityY), vz + rand(velocityXZ));
		return this;
	}

	static double rand(double range) {
		// Maps nextDouble's [0, 1) onto [-range, range): 0.75 with range 0.4 gives 0.2, and range
		// 0 gives no spread.
		return (random.nextDouble() * 2 - 1) * range;
	}
}
