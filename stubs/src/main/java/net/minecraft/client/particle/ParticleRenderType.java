// Stand-in for ParticleRenderType: begin/end of a particle batch, which draw nothing here.
package net.minecraft.client.particle;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.Tesselator;
import net.minecraft.client.renderer.texture.TextureManager;
public interface ParticleRenderType {
    ParticleRenderType f_107430_ = new ParticleRenderType() {};
    default void m_6505_(BufferBuilder builder, TextureManager manager) {}
    default void m_6294_(Tesselator tesselator) {}
}
