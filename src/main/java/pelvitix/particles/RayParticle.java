/*
 * A client-only textured particle that RayParticleType's factory creates. Its constructor adjusts
 * several inherited fields and it renders with a vanilla render type.
 */
package pelvitix.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RayParticle extends TextureSheetParticle {

	RayParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		super(level, x, y, z, xd, yd, zd);
		this.f_172259_ = true;
		this.f_172258_ = 0.86F;
		// The same 0.01 factor is applied to three inherited fields; for example, a value of 2.0
		// becomes 0.02.
		this.f_107215_ *= 0.01F;
		this.f_107216_ *= 0.01F;
		this.f_107217_ *= 0.01F;
		this.m_107250_(0.005F, 0.005F);
		this.f_107225_ = 1;
		this.f_107219_ = false;
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}
}
