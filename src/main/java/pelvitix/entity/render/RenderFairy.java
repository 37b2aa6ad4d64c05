/*
 * GeckoLib renderer for FairyEntity that passes a new ModelFairy to GeoEntityRenderer, which does
 * all of the drawing.
 */
package pelvitix.entity.render;

import pelvitix.entity.FairyEntity;
import pelvitix.entity.model.ModelFairy;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class RenderFairy extends GeoEntityRenderer<FairyEntity> {

    protected RenderFairy(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelFairy());
    }
}
