/*
 * Base renderer for EntityMagicProjectile whose m_5478_ returns the magic_projectile texture. The
 * fire, frost and dark stone renderers extend it and override only that method, and each getter
 * builds a new ResourceLocation per call.
 */
package pelvitix.entity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class RenderMagicProjectile extends EntityRenderer<EntityMagicProjectile> {

    public RenderMagicProjectile(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(EntityMagicProjectile entity) {
        return new ResourceLocation("arkanemagicka:textures/entity/magic_projectile.png");
    }
}
