/*
 * Renders the brazier tile through GeckoLib with a new ModelBrazier; drawing and animation are
 * left to GeoBlockRenderer.
 */
package pelvitix.render.tiles;

import pelvitix.blocks.tile.TileBrazier;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoBlockRenderer;

public class RenderBrazier extends GeoBlockRenderer<TileBrazier> {

    public RenderBrazier(BlockEntityRendererProvider.Context rendererDispatcherIn) {
        super(rendererDispatcherIn, new ModelBrazier());
    }
}
