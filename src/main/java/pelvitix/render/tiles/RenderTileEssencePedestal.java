/*
 * Draws each non-empty slot of an essence pedestal's inventory as a spinning ground-style item,
 * placed a quarter block from the block centre toward the block's horizontal facing.
 */
package pelvitix.render.tiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import pelvitix.blocks.HorizontalBlockBase;
import pelvitix.blocks.tile.TileEssencePedestal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class RenderTileEssencePedestal implements BlockEntityRenderer<TileEssencePedestal> {
    public RenderTileEssencePedestal(BlockEntityRendererProvider.Context rendererDispatcherIn) {
    }

    @Override
    public void m_6922_(TileEssencePedestal tileEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
        // Nothing is drawn when the block state at the entity's own position is Blocks.f_50016_.
        if (!tileEntityIn.m_58904_().m_8055_(tileEntityIn.m_58899_()).m_60713_(Blocks.f_50016_)) {
            for (int i = 0; i < tileEntityIn.inventorySize(); i++) {
                if (!tileEntityIn.getItemHandler().m_8020_(i).m_41619_()) {
                    Minecraft mc = Minecraft.m_91087_();
                    ItemRenderer ir = mc.m_91291_();
                    matrixStackIn.m_85836_();
                    Direction dir = tileEntityIn.m_58904_().m_8055_(tileEntityIn.m_58899_()).m_61143_(HorizontalBlockBase.HORIZONTAL_FACING);
                    // The facing's unit step scaled by 0.25 offsets the centre, e.g. a step of (1,
                    // 0, 0) puts the item at (0.75, 0.5, 0.5); every slot shares this spot.
                    matrixStackIn.m_85837_(0.5 + (dir.m_122429_() * .25d), 0.5 + (dir.m_122430_() * .25d), 0.5 + (dir.m_122431_() * .25d));
                    // Angle is (gameTime mod 360 + partialTicks) × 3, e.g. time 370 with partial
                    // 0.5 gives 31.5; the wrap at 360 ticks falls on 1080 degrees, a whole number
                    // of turns, so the spin shows no jump.
                    matrixStackIn.m_85845_(Vector3f.f_122225_.m_122240_((((mc.f_91073_.m_46467_() % 360) + partialTicks) * 3F)));
                    ItemStack stack = tileEntityIn.getItemHandler().m_8020_(i);
                    ir.m_174269_(stack, ItemTransforms.TransformType.GROUND, combinedLightIn, combinedOverlayIn, matrixStackIn, bufferIn, 0);
                    matrixStackIn.m_85849_();
                }
            }
        }
    }
}
