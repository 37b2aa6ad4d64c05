/*
 * GeckoLib renderer for MageEntity that passes a new ModelMage to GeoEntityRenderer, which does
 * all of the drawing.
 */
package pelvitix.entity.render;

import pelvitix.entity.MageEntity;
import pelvitix.entity.model.ModelMage;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class RenderMage extends GeoEntityRenderer<MageEntity> {

    protected RenderMage(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelMage());
    }
}
