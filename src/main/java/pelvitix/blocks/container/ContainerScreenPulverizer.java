/*
 * Client screen for ContainerPulverizer that, in m_7286_, copies a 176 by 207 region from the
 * corner of TEXTURE and centres it, while m_6305_ runs m_7333_, the superclass pass and m_7025_ in
 * that order. The constructor's sizes feed that centring, so they must match the texture area.
 */
package pelvitix.blocks.container;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class ContainerScreenPulverizer extends AbstractContainerScreen<ContainerPulverizer> {
	
	private ContainerPulverizer pul;

	public ContainerScreenPulverizer(ContainerPulverizer pul, Inventory inv, Component title) {
		super(pul, inv, title);
		
		this.pul = pul;
		
        // These two sizes are the texture area copied and the box centred in m_7286_.
        this.f_97726_ = 176;
        this.f_97727_ = 207;
	}

    /**
     * Left empty, so the superclass implementation of m_7027_ does not run for this screen.
     */
    protected void m_7027_(PoseStack matrixStack, int mouseX, int mouseY)
    {

    }
	
	@Override
    public void m_6305_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks)
    {
        this.m_7333_(matrixStack);
        super.m_6305_(matrixStack, mouseX, mouseY, partialTicks);
        this.m_7025_(matrixStack, mouseX, mouseY);
    }
	
    protected void m_7286_(PoseStack matrixStack, float partialTicks, int x, int y)
    {
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_157456_(0, TEXTURE);

        // Centring offset: with f_96543_ at 400, (400 - 176) / 2 gives 112, and integer division
        // drops the half pixel when the difference is odd.
        int edgeSpacingX = (this.f_96543_ - this.f_97726_) / 2;
        int edgeSpacingY = (this.f_96544_ - this.f_97727_) / 2;

        this.m_93228_(matrixStack, edgeSpacingX, edgeSpacingY, 0, 0, this.f_97726_, this.f_97727_);
    }
	
	private static final ResourceLocation TEXTURE =  new ResourceLocation("arkanemagicka", "textures/gui/pulvericer_gui.png");

}
