/*
 * Client renderer for DarkBullet entities that adds no drawing of its own and only supplies one
 * fixed texture location.
 */
package pelvitix.entity.render;

import pelvitix.entity.DarkBullet;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class EssenceBulletRenderer extends EntityRenderer<DarkBullet> {

    protected EssenceBulletRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(DarkBullet entity) {
        // Every bullet gets this same texture path under the arkanemagicka namespace, whatever its
        // state.
        return new ResourceLocation("arkanemagicka:textures/entity/essence_bullet.png");
    }
}
