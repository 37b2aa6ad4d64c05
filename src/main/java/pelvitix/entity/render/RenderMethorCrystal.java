/*
 * GeckoLib renderer for MethorCrystalEntity that passes a new ModelMethorCrystal to
 * GeoEntityRenderer, which does all of the drawing.
 */
package pelvitix.entity.render;

import pelvitix.entity.MethorCrystalEntity;
import pelvitix.entity.model.ModelMethorCrystal;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class RenderMethorCrystal extends GeoEntityRenderer<MethorCrystalEntity> {

    protected RenderMethorCrystal(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelMethorCrystal());
    }
}
