/*
 * Draws the stack in slot 0 of the pedestal's item handler above the block, turning with the
 * level's time, through the item renderer with the GROUND transform.
 */
package pelvitix.render.tiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import pelvitix.blocks.tile.TilePedestal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.item.ItemStack;

public class RenderTilePedestal implements BlockEntityRenderer<TilePedestal> {
    public RenderTilePedestal(BlockEntityRendererProvider.Context rendererDispatcherIn) {
    }

    @Override
    public void m_6922_(TilePedestal tileEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
        ItemStack stack = tileEntityIn.getItemHandler().m_8020_(0);
        if (!stack.m_41619_()) {
            Minecraft mc = Minecraft.m_91087_();
            matrixStackIn.m_85836_();
            // On top of the 12 px high pedestal, spinning 3 degrees per tick.
            matrixStackIn.m_85837_(0.5, 0.8, 0.5);
            // The angle is (time % 360 + partialTicks) * 3: at time 725 and partialTicks 0.5 that
            // is 16.5 degrees. The wrap at 360 ticks lands on 1080 degrees, three full turns, so
            // the item never jumps; partialTicks smooths the motion between ticks.
            matrixStackIn.m_85845_(Vector3f.f_122225_.m_122240_((((mc.f_91073_.m_46467_() % 360) + partialTicks) * 3F)));
            mc.m_91291_().m_174269_(stack, ItemTransforms.TransformType.GROUND, combinedLightIn, combinedOverlayIn, matrixStackIn, bufferIn, 0);
            matrixStackIn.m_85849_();
        }
    }
}
