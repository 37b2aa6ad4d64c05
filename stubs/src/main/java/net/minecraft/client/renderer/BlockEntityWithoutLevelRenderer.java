// Stand-in for the item-stack renderer used by custom item models: draws nothing unless a subclass walks a model.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.item.ItemStack;
public class BlockEntityWithoutLevelRenderer {
    public void m_108829_(ItemStack stack, ItemTransforms.TransformType type, PoseStack ps, MultiBufferSource buffers, int light, int overlay) {}
}
