/*
 * Renders the plant fertilizer block entity from a ModelPlantFertilizer GeckoLib model, leaving
 * animation and geometry to the base block renderer.
 */
package pelvitix.render.tiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import pelvitix.blocks.tile.TilePlantFertilizer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoBlockRenderer;

public class RenderPlantFertilizer extends GeoBlockRenderer<TilePlantFertilizer> {
    float ticks;

    public RenderPlantFertilizer(BlockEntityRendererProvider.Context rendererDispatcherIn) {
        super(rendererDispatcherIn, new ModelPlantFertilizer());
    }

    /**
     * Builds the render type straight from the textureLocation the base class passes in, so
     * whatever texture the model resolves is the one bound.
     */
    @Override
    public RenderType getRenderType(TilePlantFertilizer animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        return RenderType.m_110473_(textureLocation);
    }
}
