/*
 * Renderer for EntityMagicProjectile that differs from RenderMagicProjectile only in the texture
 * m_5478_ returns, the dark stone projectile image in the arkanemagicka namespace.
 */
package pelvitix.entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class RenderDarkStoneMagicProjectile extends RenderMagicProjectile {

    public RenderDarkStoneMagicProjectile(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(EntityMagicProjectile entity) {
        return new ResourceLocation("arkanemagicka:textures/entity/darkstone_magic_projectile.png");
    }
}
