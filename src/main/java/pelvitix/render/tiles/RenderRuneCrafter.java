/*
 * Renders the rune crafter tile through GeckoLib with a new ModelRuneCrafter; GeoBlockRenderer
 * does the drawing and animation.
 */
package pelvitix.render.tiles;

import pelvitix.blocks.tile.TileRuneCrafter;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoBlockRenderer;

public class RenderRuneCrafter extends GeoBlockRenderer<TileRuneCrafter> {

    public RenderRuneCrafter(BlockEntityRendererProvider.Context rendererDispatcherIn) {
        super(rendererDispatcherIn, new ModelRuneCrafter());
    }
}
