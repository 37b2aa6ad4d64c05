/*
 * Draws the ender fish through GeckoLib using ModelEnderFish. It overrides the render type so that
 * it is built from the model's texture and not from the arguments the caller passes in.
 */
package pelvitix.entity.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import pelvitix.entity.EnderFishEntity;
import pelvitix.entity.model.ModelEnderFish;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class RenderEnderFish extends GeoEntityRenderer<EnderFishEntity> {

    /**
     * Protected, so only same-package code such as EntityRenderHandler can build this renderer.
     */
    protected RenderEnderFish(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelEnderFish());
    }

    /**
     * Ignores the textureLocation argument and the buffers, and passes the renderer's own
     * getTextureLocation result to RenderType.m_110473_, so changing the model's texture path also
     * changes this.
     */
    @Override
    public RenderType getRenderType(EnderFishEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }
}
