/*
 * A block-entity renderer for the trap that draws nothing: the constructor ignores its context and
 * the render method returns at once, keeping no state.
 */
package pelvitix.render.tiles;

import com.mojang.blaze3d.vertex.PoseStack;

import pelvitix.blocks.tile.TileDarkStoneBricksTrap;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

/**
 * The block model draws the block; the tile holds nothing more to draw.
 */
public class RenderDarkStoneBricksTrap implements BlockEntityRenderer<TileDarkStoneBricksTrap> {
    public RenderDarkStoneBricksTrap(BlockEntityRendererProvider.Context rendererDispatcherIn) {
    }

    /**
     * Receives the tile and frame state on each call and uses none of them.
     */
    @Override
    public void m_6922_(TileDarkStoneBricksTrap tileEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
    }
}
