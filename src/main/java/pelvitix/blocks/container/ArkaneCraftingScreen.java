/*
 * Draws the arkane table panel and a vertical essence bar for the table, read from the client's
 * copy of the tile data at the menu's pos. The bar is 5 by 52 pixels at (21,17) inside the panel
 * and is filled from the bottom in proportion to essenceInChunk over maxEssenceInChunk. Hovering
 * the bar shows both numbers as a tooltip instead of the normal slot tooltip.
 */
package pelvitix.blocks.container;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import pelvitix.blocks.tile.TileArkaneCraftingTable;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;

public class ArkaneCraftingScreen extends AbstractContainerScreen<ArkaneCraftingContainer> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("arkanemagicka", "textures/gui/arkane_crafting_table.png");
	ArkaneCraftingContainer table;
	public ArkaneCraftingScreen(ArkaneCraftingContainer container, Inventory playerInventory, Component title) {
		super(container, playerInventory, title);
		// The panel is 181 pixels wide and 170 high, which sets where the panel and its slots are
		// centred.
		this.f_97726_ = 181;
		this.f_97727_ = 170;
		table = container;
	}

	@Override
	public void m_6305_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		// Drawn before super so the panel and slots sit on top; the tooltip is drawn last so it
		// covers both.
		this.m_7333_(matrixStack);
		super.m_6305_(matrixStack, mouseX, mouseY, partialTicks);
		this.m_7025_(matrixStack, mouseX, mouseY);
	}

	public static boolean isInRect(int x, int y, int xSize, int ySize, int mouseX, int mouseY) {
		// Both edges are inclusive, so a width of 5 covers 6 pixel columns.
		return ((mouseX >= x && mouseX <= x + xSize) && (mouseY >= y && mouseY <= y + ySize));
	}

	@Override
	protected void m_7025_(PoseStack matrixStack, int mouseX, int mouseY) {
		List<Component> hoveringText = new ArrayList<>();

		// Mouse coordinates are screen-relative, so the bar rectangle is offset by the panel's
		// left and top.
		if (isInRect(getGuiLeft() + 21, getGuiTop() + 17, 5, 52, mouseX, mouseY)) {
			TileArkaneCraftingTable tableblock = (TileArkaneCraftingTable) table.level.m_7702_(table.pos);
			if (tableblock != null) {
				hoveringText.add(new TextComponent("Essence In Chunk:"));
				hoveringText.add(new TextComponent(tableblock.getTileData().m_128451_("essenceInChunk") + " / " + tableblock.getTileData().m_128451_("maxEssenceInChunk")));
			}
		}

		if (!hoveringText.isEmpty()) {
			this.renderComponentTooltip(matrixStack, hoveringText, mouseX, mouseY, f_96547_);
		} else {
			// Outside the bar, or with no tile entity, the normal tooltip is used.
			super.m_7025_(matrixStack, mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(PoseStack matrixStack, float partialTicks, int x, int y) {
		RenderSystem.m_157427_(GameRenderer::m_172817_);
		RenderSystem.m_157429_(1f, 1f, 1f, 1f);
		RenderSystem.m_157456_(0, TEXTURE);

		// Centres the panel: a screen 427 wide gives (427 - 181) / 2 = 123.
		int edgeSpacingX = (this.f_96543_ - this.f_97726_) / 2;
		int edgeSpacingY = (this.f_96544_ - this.f_97727_) / 2;
		this.m_93228_(matrixStack, edgeSpacingX, edgeSpacingY, 0, 0, this.f_97726_, this.f_97727_);

		TileArkaneCraftingTable tableblock = (TileArkaneCraftingTable) table.level.m_7702_(table.pos);
		if (tableblock != null) {
			double essenceRemaining = fractionOfEssence(tableblock.getTileData().m_128451_("essenceInChunk"), tableblock.getTileData().m_128451_("maxEssenceInChunk"));
			// Pixels cut from the top: with 30 of 120 essence the fraction is 0.25, so 39 are cut
			// and a 13-pixel strip is drawn starting 39 lower, from the same offset in the
			// texture.
			int essenceyOffset = (int) ((1.0 - essenceRemaining) * 52.0);
			m_93228_(matrixStack, getGuiLeft() + 21, getGuiTop() + 17 + essenceyOffset, 193, 0 + essenceyOffset, 5, 52 - essenceyOffset);
		}
	}

	public double fractionOfEssence(int ess, int maxess){
		// Returns before dividing, so 0 essence with a 0 maximum gives 0 rather than NaN.
		if(ess == 0){
			return 0;
		}
		double fraction = ess / (double)maxess;
		// Clamped to 0..1, so negative essence shows an empty bar and essence above the maximum
		// shows a full one.
		return Mth.m_14008_(fraction, 0, 1);
	}

	@Override
	public void m_7861_() {
		super.m_7861_();
	}
}
