/*
 * Renders the pulverizer tile through GeckoLib with a new ModelArkanePulverizer, changing only the
 * render type chosen per draw. Drawing, bones and animation stay with GeoBlockRenderer.
 */
package pelvitix.render.tiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import pelvitix.blocks.tile.TileArkanePulverizerBlock;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoBlockRenderer;

/**
 * Draws the pulverizer model translucent, like its block layer.
 */
public class RenderArkanePulverizer extends GeoBlockRenderer<TileArkanePulverizerBlock> {

    public RenderArkanePulverizer(BlockEntityRendererProvider.Context rendererDispatcherIn) {
        super(rendererDispatcherIn, new ModelArkanePulverizer());
    }

    @Override
    public RenderType getRenderType(TileArkanePulverizerBlock animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // Only the texture GeckoLib passes in is used, so the model's texture still applies; the
        // tile, pose, buffers and light are ignored here.
        return RenderType.m_110473_(textureLocation);
    }
}
