/*
 * Draws the rune crafter screen. m_6305_ calls m_7333_, then the superclass, then m_7025_. m_7286_
 * binds TEXTURE and draws a region the menu's size at an offset that centres it, and m_7027_ draws
 * nothing.
 */
package pelvitix.blocks.container;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Menu screen for ContainerRuneCrafter; it draws only the 176x207 background, centred.
 */
public class ContainerScreenRuneCrafter extends AbstractContainerScreen<ContainerRuneCrafter> {

	public ContainerScreenRuneCrafter(ContainerRuneCrafter container, Inventory inv, Component title) {
		super(container, inv, title);
		this.f_97726_ = 176;
		this.f_97727_ = 207;
	}

	/**
	 * This override has no body, so this step adds nothing to the screen.
	 */
	protected void m_7027_(PoseStack matrixStack, int mouseX, int mouseY) {
	}

	@Override
	public void m_6305_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(matrixStack);
		super.m_6305_(matrixStack, mouseX, mouseY, partialTicks);
		this.m_7025_(matrixStack, mouseX, mouseY);
	}

	protected void m_7286_(PoseStack matrixStack, float partialTicks, int x, int y) {
		RenderSystem.m_157427_(GameRenderer::m_172817_);
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.m_157456_(0, TEXTURE);
		// Integer halving: if f_96543_ is 480, (480 - 176) / 2 = 152, while an odd gap such as 177
		// - 176 rounds down to 0.
		int edgeSpacingX = (this.f_96543_ - this.f_97726_) / 2;
		int edgeSpacingY = (this.f_96544_ - this.f_97727_) / 2;
		this.m_93228_(matrixStack, edgeSpacingX, edgeSpacingY, 0, 0, this.f_97726_, this.f_97727_);
	}

	private static final ResourceLocation TEXTURE = new ResourceLocation("arkanemagicka", "textures/gui/rune_crafter_gui.png");
}
