/*
 * Renders the gluttonous chest through GeckoLib with ModelGluttonousChest. It swaps in a render
 * type built from the texture the model reports.
 */
package pelvitix.entity.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import pelvitix.entity.GluttonousChestEntity;
import pelvitix.entity.model.ModelGluttonousChest;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class RenderGluttonousChest extends GeoEntityRenderer<GluttonousChestEntity> {
    /**
     * Protected constructor, reachable from EntityRenderHandler only because both classes are in
     * the same package.
     */
    protected RenderGluttonousChest(EntityRendererProvider.Context renderMgr) {
        super(renderMgr, new ModelGluttonousChest());
    }

    /**
     * Skips the passed textureLocation, buffers and light value, and builds the type with
     * RenderType.m_110473_ from getTextureLocation(animatable), so the model's texture path
     * decides the result.
     */
    @Override
    public RenderType getRenderType(GluttonousChestEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }
}
