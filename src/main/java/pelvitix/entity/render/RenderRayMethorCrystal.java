/*
 * GeckoLib renderer for MethorRayCrystalEntity that passes a new ModelRayMethorCrystal to
 * GeoEntityRenderer, which does all of the drawing.
 */
package pelvitix.entity.render;

import pelvitix.entity.MethorRayCrystalEntity;
import pelvitix.entity.model.ModelRayMethorCrystal;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class RenderRayMethorCrystal extends GeoEntityRenderer<MethorRayCrystalEntity> {

    protected RenderRayMethorCrystal(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelRayMethorCrystal());
    }
}
