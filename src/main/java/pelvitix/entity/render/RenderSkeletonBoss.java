/*
 * GeckoLib renderer for SkeletonBossEntity that passes a new ModelSkeletonBoss to
 * GeoEntityRenderer, which does all of the drawing.
 */
package pelvitix.entity.render;

import pelvitix.entity.SkeletonBossEntity;
import pelvitix.entity.model.ModelSkeletonBoss;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class RenderSkeletonBoss extends GeoEntityRenderer<SkeletonBossEntity> {

    protected RenderSkeletonBoss(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelSkeletonBoss());
    }
}
