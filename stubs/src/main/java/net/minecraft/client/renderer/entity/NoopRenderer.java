// Stand-in for NoopRenderer: an entity renderer that draws nothing and has no texture.
package net.minecraft.client.renderer.entity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
public class NoopRenderer<T extends Entity> extends EntityRenderer<T> {
    public NoopRenderer(EntityRendererProvider.Context context) { super(context); }
    public ResourceLocation m_5478_(T entity) { return null; }
}
