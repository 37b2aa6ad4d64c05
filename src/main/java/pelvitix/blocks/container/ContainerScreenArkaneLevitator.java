/*
 * Client screen for the levitator menu: it draws a single 176 by 207 background image centred in
 * the window, draws no labels, and then does the base screen's rendering and tooltips.
 */
package pelvitix.blocks.container;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class ContainerScreenArkaneLevitator extends AbstractContainerScreen<ContainerArkaneLevitator> {

    public ContainerScreenArkaneLevitator(ContainerArkaneLevitator container, Inventory inventory, Component name) {
        super(container, inventory, name);
        this.jetpack = container;
        this.f_97726_ = 176;
        this.f_97727_ = 207;
    }

    private ContainerArkaneLevitator jetpack;


    /**
     * Left empty, so this label hook draws nothing.
     */
    @Override
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY)
    {
    }

    @Override
    public void m_6305_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks){
        // The background is drawn first, then the base render, then tooltips on top.
        this.m_7333_(matrixStack);
        super.m_6305_(matrixStack, mouseX, mouseY, partialTicks);
        this.m_7025_(matrixStack, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(PoseStack matrixStack, float partialTicks, int x, int y) {
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_157456_(0, TEXTURE);
        // Centres the image: in a 400 px wide window, (400 - 176) / 2 = 112 px sits to the left of
        // it.
        int edgeSpacingX = (this.f_96543_ - this.f_97726_) / 2;
        int edgeSpacingY = (this.f_96544_ - this.f_97727_) / 2;
        this.m_93228_(matrixStack, edgeSpacingX, edgeSpacingY, 0, 0, this.f_97726_, this.f_97727_);
    }

    private static final ResourceLocation TEXTURE = new ResourceLocation("arkanemagicka", "textures/gui/arkane_levitator_gui.png");

}
