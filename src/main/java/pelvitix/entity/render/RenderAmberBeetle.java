/*
 * GeckoLib renderer for AmberBeetleEntity that hands a new ModelAmberBeetle to GeoEntityRenderer,
 * which does all of the drawing.
 */
package pelvitix.entity.render;

import pelvitix.entity.AmberBeetleEntity;
import pelvitix.entity.model.ModelAmberBeetle;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class RenderAmberBeetle extends GeoEntityRenderer<AmberBeetleEntity> {

    protected RenderAmberBeetle(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelAmberBeetle());
    }
}
