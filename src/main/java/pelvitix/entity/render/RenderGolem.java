/*
 * GeckoLib renderer typed to AbstractEntityGolem, so one ModelGolem-backed renderer can serve any
 * of its subclasses through GeoEntityRenderer.
 */
package pelvitix.entity.render;

import pelvitix.entity.AbstractEntityGolem;
import pelvitix.entity.model.ModelGolem;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class RenderGolem extends GeoEntityRenderer<AbstractEntityGolem> {

    protected RenderGolem(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelGolem());
    }
}
