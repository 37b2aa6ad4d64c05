// Stand-in for the texture manager: one atlas per location, made once and kept.
package net.minecraft.client.renderer.texture;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
public class TextureManager {
    private final Map<ResourceLocation, TextureAtlas> atlases = new HashMap<>();
    public TextureAtlas m_118506_(ResourceLocation location) { return atlases.computeIfAbsent(location, k -> new TextureAtlas()); }
}
