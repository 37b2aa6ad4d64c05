// Stand-in for a texture atlas: sprites made once per name and kept.
package net.minecraft.client.renderer.texture;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
public class TextureAtlas {
    public static final ResourceLocation f_118259_ = new ResourceLocation("textures/atlas/blocks.png"), f_118260_ = new ResourceLocation("textures/atlas/particles.png");
    public final Map<ResourceLocation, TextureAtlasSprite> sprites = new HashMap<>();
    /**
     * Makes a sprite for any name, unlike Minecraft, which gives the missing-texture sprite for
     * names that were not stitched.
     */
    public TextureAtlasSprite m_118316_(ResourceLocation name) { return sprites.computeIfAbsent(name, TextureAtlasSprite::new); }
    public void restoreLastBlurMipmap() {}
}
