/*
 * Holds one particle's settings and converts them three ways: codecFor maps a list of floats,
 * DESERIALIZER reads 13 space-led floats from command text or 13 floats from a network buffer, and
 * every path ends in of. The method of reads positions 0 to 12 in the order values writes them. A
 * change to the field order in values needs the same change in of, or fields swap silently.
 */
package pelvitix.particles;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.FriendlyByteBuf;

/**
 * Start and end colour, alpha and scale, plus lifetime, spin and gravity. Serialized as a list of
 * 13 floats in field order.
 */
public class GenericParticleData implements ParticleOptions {

	ParticleType<GenericParticleData> type;
	/**
	 * Defaults: white and opaque at scale 1 at the start, fading to alpha 0 and scale 0 at the
	 * end, with no spin.
	 */
	public float r1 = 1, g1 = 1, b1 = 1, a1 = 1, s1 = 1, r2 = 1, g2 = 1, b2 = 1, a2 = 0, s2 = 0, spin = 0;
	public int lifetime = 20;
	public boolean gravity = false;

	public GenericParticleData(ParticleType<GenericParticleData> type) {
		this.type = type;
	}

	@Override
	public ParticleType<?> m_6012_() {
		return type;
	}

	List<Float> values() {
		// Lifetime and gravity travel as floats: lifetime 20 becomes 20.0 and gravity true becomes
		// 1.0.
		return List.of(r1, g1, b1, a1, s1, r2, g2, b2, a2, s2, spin, (float) lifetime, gravity ? 1f : 0f);
	}

	static GenericParticleData of(ParticleType<GenericParticleData> type, List<Float> v) {
		GenericParticleData data = new GenericParticleData(type);
		data.r1 = v.get(0); data.g1 = v.get(1); data.b1 = v.get(2); data.a1 = v.get(3); data.s1 = v.get(4);
		data.r2 = v.get(5); data.g2 = v.get(6); data.b2 = v.get(7); data.a2 = v.get(8); data.s2 = v.get(9);
		data.spin = v.get(10);
		// intValue drops the fraction, so 20.7 comes back as 20.
		data.lifetime = v.get(11).intValue();
		// Any nonzero value, 0.5 included, turns gravity on.
		data.gravity = v.get(12) != 0;
		return data;
	}

	@SuppressWarnings("unchecked")
	public static Codec<GenericParticleData> codecFor(ParticleType<?> type) {
		return Codec.FLOAT.listOf().xmap(v -> of((ParticleType<GenericParticleData>) type, v), GenericParticleData::values);
	}

	public static final ParticleOptions.Deserializer<GenericParticleData> DESERIALIZER = new ParticleOptions.Deserializer<GenericParticleData>() {
		@Override
		public GenericParticleData m_5739_(ParticleType<GenericParticleData> type, StringReader reader) throws CommandSyntaxException {
			List<Float> v = new ArrayList<Float>();
			while (v.size() < 13) {
				reader.expect(' ');
				v.add(reader.readFloat());
			}
			return of(type, v);
		}

		@Override
		public GenericParticleData m_6507_(ParticleType<GenericParticleData> type, FriendlyByteBuf buf) {
			List<Float> v = new ArrayList<Float>();
			while (v.size() < 13) v.add(buf.readFloat());
			return of(type, v);
		}
	};
}
