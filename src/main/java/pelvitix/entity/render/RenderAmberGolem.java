/*
 * GeckoLib renderer for AmberGolemEntity that passes a new ModelAmberGolem to GeoEntityRenderer,
 * which does all of the drawing.
 */
package pelvitix.entity.render;

import pelvitix.entity.AmberGolemEntity;
import pelvitix.entity.model.ModelAmberGolem;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class RenderAmberGolem extends GeoEntityRenderer<AmberGolemEntity> {

    protected RenderAmberGolem(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelAmberGolem());
    }
}
