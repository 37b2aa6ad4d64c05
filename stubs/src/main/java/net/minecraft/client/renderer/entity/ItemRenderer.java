// Stand-in for the item renderer: rendering an item draws nothing.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.item.ItemStack;
public class ItemRenderer {
    /**
     * Draws nothing here, unlike Minecraft, which renders the stack's model into the given
     * buffers.
     */
    public void m_174269_(ItemStack stack, ItemTransforms.TransformType type, int light, int overlay, PoseStack ps, MultiBufferSource buffers, int seed) {}
    public void m_115123_(ItemStack stack, int x, int y) {}
}
