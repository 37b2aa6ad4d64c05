// Stand-in for Blaze3D's RenderSystem: nothing is drawn, every state call is a no-op.
package com.mojang.blaze3d.systems;
import com.mojang.blaze3d.platform.GlStateManager;
import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
/**
 * All bodies are empty, so none of these calls changes render state as Blaze3D's would.
 */
public class RenderSystem {
    public static void m_157427_(Supplier<ShaderInstance> shader) {}
    public static void m_157429_(float r, float g, float b, float a) {}
    public static void m_157456_(int unit, ResourceLocation texture) {}
    public static void m_69408_(GlStateManager.SourceFactor src, GlStateManager.DestFactor dst) {}
    public static void m_69453_() {}
    public static void m_69458_(boolean depthMask) {}
    public static void m_69478_() {}
    public static void m_69482_() {}
}
