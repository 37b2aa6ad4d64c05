package pelvitix.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Moves with the given velocity and fades colour, alpha and scale from the data's start to end
 * values over its lifetime, turning by the data's spin each tick.
 */
@OnlyIn(Dist.CLIENT)
public class PulverizerParticle extends TextureSheetParticle {

	GenericParticleData data;

	public PulverizerParticle(ClientLevel world, GenericParticleData data, double x, double y, double z, double mx, double my, double mz) {
		super(world, x, y, z);
		this.data = data;
		this.f_107215_ = mx;
		this.f_107216_ = my;
		this.f_107217_ = mz;
		this.f_107225_ = data.lifetime;
		this.f_107226_ = data.gravity ? 1 : 0;
		updateTraits();
	}

	void updateTraits() {
		float t = (float) f_107224_ / f_107225_;
		f_107227_ = data.r1 + (data.r2 - data.r1) * t;
		f_107228_ = data.g1 + (data.g2 - data.g1) * t;
		f_107229_ = data.b1 + (data.b2 - data.b1) * t;
		f_107230_ = data.a1 + (data.a2 - data.a1) * t;
		f_107663_ = data.s1 + (data.s2 - data.s1) * t;
		f_107204_ = f_107231_;
		f_107231_ += data.spin;
	}

	@Override
	public void m_5989_() {
		updateTraits();
		super.m_5989_();
	}

	@Override
	public ParticleRenderType m_7556_() {
		return SpriteParticleRenderType.INSTANCE;
	}
}
