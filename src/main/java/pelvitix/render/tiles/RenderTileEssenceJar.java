/*
 * Draws five quads into the translucent buffer each frame, skipping an empty tank: four walls made
 * from one template face by turning the pose, then a top at the fill height. Texture coordinates
 * come from the fluid's still sprite in the block atlas, and the tint comes from the fluid's
 * colour. addVertex expands each corner into a full vertex.
 */
package pelvitix.render.tiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;

import pelvitix.blocks.tile.TileEssenceJar;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidStack;

/**
 * Draws the tank's fluid as a translucent column in the jar, from the bottom up to the fill
 * level, with the fluid's still texture and colour.
 */
public class RenderTileEssenceJar implements BlockEntityRenderer<TileEssenceJar> {
    public RenderTileEssenceJar(BlockEntityRendererProvider.Context rendererDispatcherIn) {
    }

    @Override
    public void m_6922_(TileEssenceJar tileEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
        FluidStack fluid = tileEntityIn.getTank().getFluid();
        if (fluid.isEmpty())
            return;
        Fluid type = fluid.getFluid();
        TextureAtlasSprite sprite = Minecraft.m_91087_().m_91258_(TextureAtlas.f_118259_).apply(type.getAttributes().getStillTexture(fluid));
        int color = type.getAttributes().getColor(fluid);
        VertexConsumer builder = bufferIn.m_6299_(RenderType.m_110466_());
        // A full tank of 10000 reaches 0.75 of the block.
        float h = 0.0625F + 0.6875F * fluid.getAmount() / tileEntityIn.getTank().getCapacity();
        // Each face spans the whole sprite, so the texture stretches with the fill height rather
        // than tiling.
        float u0 = sprite.m_118409_(), u1 = sprite.m_118410_(), v0 = sprite.m_118411_(), v1 = sprite.m_118412_();
        matrixStackIn.m_85836_();
        // The side at z = 0.25 is turned about the block centre onto each of the four sides.
        for (int i = 0; i < 4; i++) {
            // The turns build up across passes, since the loop never resets the pose: 90, 180,
            // 270, then 360 degrees.
            matrixStackIn.m_85837_(0.5, 0, 0.5);
            matrixStackIn.m_85845_(Vector3f.f_122225_.m_122240_(90));
            matrixStackIn.m_85837_(-0.5, 0, -0.5);
            // Each wall runs from the jar floor at y 0.0625 up to h, with u0 at x 0.75 and u1 at x
            // 0.25.
            addVertex(builder, matrixStackIn, 0.75F, 0.0625F, 0.25F, u0, v1, color, combinedLightIn);
            addVertex(builder, matrixStackIn, 0.25F, 0.0625F, 0.25F, u1, v1, color, combinedLightIn);
            addVertex(builder, matrixStackIn, 0.25F, h, 0.25F, u1, v0, color, combinedLightIn);
            addVertex(builder, matrixStackIn, 0.75F, h, 0.25F, u0, v0, color, combinedLightIn);
        }
        // After four quarter turns the pose is back where it started, so the top lies flat at
        // height h over x and z from 0.25 to 0.75.
        addVertex(builder, matrixStackIn, 0.25F, h, 0.25F, u0, v0, color, combinedLightIn);
        addVertex(builder, matrixStackIn, 0.25F, h, 0.75F, u0, v1, color, combinedLightIn);
        addVertex(builder, matrixStackIn, 0.75F, h, 0.75F, u1, v1, color, combinedLightIn);
        addVertex(builder, matrixStackIn, 0.75F, h, 0.25F, u1, v0, color, combinedLightIn);
        matrixStackIn.m_85849_();
    }

    /**
     * The colour is packed ARGB, as the fluid gives it.
     */
    private void addVertex(VertexConsumer renderer, PoseStack stack, float x, float y, float z, float u, float v, int color, int light) {
        // Worked example: 0x80FF4000 gives red 1.0, green about 0.25, blue 0 and alpha about 0.5;
        // >>> keeps an alpha of 255 from turning negative. Light goes in as its low and high 16
        // bits, and every vertex gets the normal (0, 1, 0).
        renderer.m_85982_(stack.m_85850_().m_85861_(), x, y, z).m_85950_((color >> 16 & 255) / 255F, (color >> 8 & 255) / 255F, (color & 255) / 255F, (color >>> 24) / 255F)
                .m_7421_(u, v).m_7120_(light & 0xFFFF, light >> 16).m_5601_(0, 1, 0).m_5752_();
    }
}
