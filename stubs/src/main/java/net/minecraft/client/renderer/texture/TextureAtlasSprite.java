// Stand-in for an atlas sprite: its name and its u/v bounds in the atlas (the whole atlas, as nothing is stitched).
package net.minecraft.client.renderer.texture;
import net.minecraft.resources.ResourceLocation;
public class TextureAtlasSprite {
    public final ResourceLocation name;
    public float u0, u1 = 1, v0, v1 = 1;
    public TextureAtlasSprite(ResourceLocation name) { this.name = name; }
    public float m_118409_() { return u0; }
    public float m_118410_() { return u1; }
    public float m_118411_() { return v0; }
    public float m_118412_() { return v1; }
}
