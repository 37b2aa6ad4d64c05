/*
 * Supplies particle render types that set up blending and the block atlas texture before particles
 * are drawn. GLOW and INSTANCE blend with SRC_ALPHA and ONE, which is additive, while DELAYED uses
 * SRC_ALPHA with ONE_MINUS_SRC_ALPHA, which is ordinary alpha blending. In each type the begin
 * method sets state and starts a QUADS buffer, and the end method draws first and only then
 * changes state. DELAYED and INSTANCE also change settings back after drawing. INSTANCE gets its
 * steps from two private helpers.
 */
package pelvitix.particles;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SpriteParticleRenderType implements ParticleRenderType {

	/**
	 * Makes the same calls as beginRenderCommon, but sets the atlas before the blend. Its end step
	 * only draws, so the settings made here stay in effect for whatever renders next.
	 */
	public static ParticleRenderType GLOW = new ParticleRenderType() {
		public void m_6505_(BufferBuilder builder, TextureManager manager) {
			RenderSystem.m_69458_(false);
			RenderSystem.m_157456_(0, TextureAtlas.f_118260_);
			RenderSystem.m_69478_();
			RenderSystem.m_69408_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE);
			builder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85813_);
		}

		public void m_6294_(Tesselator tesselator) {
			tesselator.m_85914_();
		}

		public String toString() {
			return "PARTICLE_GLOW";
		}
	};
	/**
	 * Both methods are overridden in this subclass instance, so neither of the shared private
	 * helpers runs for DELAYED.
	 */
	public static SpriteParticleRenderType DELAYED = new SpriteParticleRenderType() {
		@Override
		public void m_6505_(BufferBuilder bufferBuilder, TextureManager textureManager) {
			RenderSystem.m_69458_(false);
			RenderSystem.m_69478_();
			RenderSystem.m_69408_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);

			RenderSystem.m_157456_(0, TextureAtlas.f_118260_);
			bufferBuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85813_);
		}

		@Override
		public void m_6294_(Tesselator tesselator) {
			tesselator.m_85914_();

			// Forge's restoreLastBlurMipmap on the atlas texture is called after the draw, so it
			// affects later rendering and not these quads.
			Minecraft.m_91087_().f_90987_.m_118506_(TextureAtlas.f_118260_).restoreLastBlurMipmap();

			RenderSystem.m_69478_();
			RenderSystem.m_69453_();
			RenderSystem.m_69458_(true);

		}

		@Override
		public String toString() {
			return "PARTICLE_DEL";
		}
	};
	/**
	 * One shared instance is enough, because the class holds no per-instance state.
	 */
	public static final SpriteParticleRenderType INSTANCE = new SpriteParticleRenderType();

	// Additive blending without depth writes, sampling the block atlas.
	private static void beginRenderCommon(BufferBuilder bb, TextureManager tm) {
		RenderSystem.m_69458_(false);
		RenderSystem.m_69478_();
		RenderSystem.m_69408_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE);

		RenderSystem.m_157456_(0, TextureAtlas.f_118260_);

		bb.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85813_);
	}

	/**
	 * This helper runs only after the tesselator draw in m_6294_. It calls restoreLastBlurMipmap
	 * and then calls m_69458_ with true, the opposite argument to the one beginRenderCommon
	 * passes.
	 */
	private static void endRenderCommon() {
		Minecraft.m_91087_().f_90987_.m_118506_(TextureAtlas.f_118260_).restoreLastBlurMipmap();
		RenderSystem.m_69458_(true);
	}

	@Override
	public void m_6505_(BufferBuilder bb, TextureManager tm) {
		beginRenderCommon(bb, tm);
	}

	@Override
	public void m_6294_(Tesselator tess) {
		// Drawing comes first so the buffered quads use the state set in m_6505_. The call after
		// it and endRenderCommon then adjust state for later rendering.
		tess.m_85914_();
		RenderSystem.m_69482_();
		endRenderCommon();
	}
}
