// Stand-in for RenderType: a named holder (with a texture for entity types); the block layers are single shared instances.
package net.minecraft.client.renderer;
import net.minecraft.resources.ResourceLocation;
public class RenderType {
    private static final RenderType CUTOUT_MIPPED = new RenderType("cutout_mipped", null), CUTOUT = new RenderType("cutout", null), TRANSLUCENT = new RenderType("translucent", null);
    public final String name;
    public final ResourceLocation texture;
    public RenderType(String name, ResourceLocation texture) { this.name = name; this.texture = texture; }
    public static RenderType m_110457_() { return CUTOUT_MIPPED; }
    public static RenderType m_110463_() { return CUTOUT; }
    public static RenderType m_110466_() { return TRANSLUCENT; }
    /**
     * Each call makes a new instance, unlike Minecraft, which caches one per texture, so two calls
     * with the same texture are not the same object here.
     */
    public static RenderType m_110452_(ResourceLocation t) { return new RenderType("entity_cutout_no_cull", t); }
    public static RenderType m_110473_(ResourceLocation t) { return new RenderType("entity_translucent", t); }
    public static RenderType m_110476_(ResourceLocation t) { return new RenderType("entity_translucent_cull", t); }
}
