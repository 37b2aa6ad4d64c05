// Stand-in for the game renderer: the shader getter the mod passes to RenderSystem (no shaders exist here).
package net.minecraft.client.renderer;
public class GameRenderer {
    public static ShaderInstance m_172817_() { return null; }
}
