/*
 * Renders the research table block entity from a ModelResearchTable GeckoLib model; the item form
 * uses the same model class.
 */
package pelvitix.render.tiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import pelvitix.blocks.tile.TileResearchTable;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoBlockRenderer;

public class RenderResearchTable extends GeoBlockRenderer<TileResearchTable> {

    public RenderResearchTable(BlockEntityRendererProvider.Context rendererDispatcherIn) {
        super(rendererDispatcherIn, new ModelResearchTable());
    }

    /**
     * Looks up the texture from the table itself instead of the textureLocation argument, and uses
     * a different RenderType factory from the jar and fertilizer renderers.
     */
    @Override
    public RenderType getRenderType(TileResearchTable animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        return RenderType.m_110452_(this.getTextureLocation(animatable));
    }
}
