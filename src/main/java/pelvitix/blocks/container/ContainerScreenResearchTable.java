/*
 * Client screen for ContainerResearchTable that centres a 256 by 234 texture and, each time
 * m_7286_ runs, adds overlays based on slots 0 to 2 of table.itms. Slot 1 decides whether the
 * no-ink marker appears. Slot 0 holding OLDNOTES, together with slot 2, decides between the notes
 * mini-game and the no-paper marker. The inherited m_7286_ runs last.
 */
package pelvitix.blocks.container;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import pelvitix.aspects.Aspect;
import pelvitix.aspects.AspectContainerScreen;
import pelvitix.aspects.ResearchMiniGame;
import pelvitix.aspects.ResearchRenderUtil;
import pelvitix.items.ModItems;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ContainerScreenResearchTable extends AspectContainerScreen<ContainerResearchTable> {
	
	ContainerResearchTable table;

	public ContainerScreenResearchTable(ContainerResearchTable table, Inventory inv, Component title) {
		super(table, inv, title);
		
		this.table = table;
		
        this.f_97726_ = 256;
        this.f_97727_ = 234;

	}
	
	@Override
	protected void m_181908_() {
		super.m_181908_();
	}
	
    /**
     * Empty, so the extra call to it in m_6305_ has no effect and the superclass m_7027_ never
     * runs here.
     */
    protected void m_7027_(PoseStack matrixStack, int mouseX, int mouseY)
    {

    }
	
	public static String getLocalizedAspectDisplayName(@Nonnull Aspect aspect) {
		// For an Aspect constant named FIRE the key becomes aspect.fire, which I18n.m_118938_ then
		// looks up.
		final String langKey = "aspect." + aspect.name().toLowerCase();

		return I18n.m_118938_(langKey);
	}
	
	@Override
    public void m_6305_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks)
    {
        this.m_7333_(matrixStack);
        super.m_6305_(matrixStack, mouseX, mouseY, partialTicks);
        this.m_7025_(matrixStack, mouseX, mouseY);
        
        this.m_7027_(matrixStack, mouseX, mouseY);
    }
	
	public void renderText(PoseStack matrixStack, int x, int y, int color, Component text) {
		 this.f_96547_.m_92889_(matrixStack, text, x, y, color);
	 }
		
	@Override
    protected void m_7286_(PoseStack matrixStack, float partialTicks, int x, int y)
    {
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_157456_(0, TEXTURE);

        // All overlays below are placed relative to these offsets, so they stay inside the centred
        // box; for example, the notes sit at 94, 14 within it.
        int edgeSpacingX = (this.f_96543_ - this.f_97726_) / 2;
        int edgeSpacingY = (this.f_96544_ - this.f_97727_) / 2;

        this.m_93228_(matrixStack, edgeSpacingX, edgeSpacingY, 0, 0, this.f_97726_, this.f_97727_);
		
		// The no-ink marker appears both when slot 1 holds something other than SCRIBING_TOOLS and
		// when those tools have m_41773_ equal to m_41776_.
		if (table.itms.m_8020_(1).m_150930_(ModItems.SCRIBING_TOOLS.get())) {
			if (table.itms.m_8020_(1).m_41773_() == table.itms.m_8020_(1).m_41776_())
				ResearchRenderUtil.renderNoInk(matrixStack, edgeSpacingX + 6, edgeSpacingY + 6, this);
		} else {
			ResearchRenderUtil.renderNoInk(matrixStack, edgeSpacingX + 6, edgeSpacingY + 6, this);
		}
		
		// Nothing is overlaid in the notes area unless slot 0 holds OLDNOTES.
		if (table.itms.m_8020_(0).m_150930_(ModItems.OLDNOTES.get())) {
			if (table.itms.m_8020_(2).m_150930_(Items.f_42516_)) {
				ItemStack notes = table.itms.m_8020_(0);
				CompoundTag tag = notes.m_41783_();
				// Notes with no tag, or whose researchgame id makes ResearchMiniGame.fromId return
				// null, draw nothing rather than failing.
				if (tag != null) {
					ResearchMiniGame game = ResearchMiniGame.fromId(tag.m_128451_("researchgame"));
					if (game != null) {
						ResearchRenderUtil.renderNotes(matrixStack, partialTicks, edgeSpacingX + 94, edgeSpacingY + 14, game, this);
						}
				}
			} else {
				ResearchRenderUtil.renderNoPaper(matrixStack, edgeSpacingX + 94, edgeSpacingY + 14, this);
			}
		}
		
		// The inherited background pass runs after the table's own overlays.
		super.m_7286_(matrixStack, partialTicks, x, y);
		
    }
	
	private static final ResourceLocation TEXTURE =  new ResourceLocation("arkanemagicka", "textures/gui/research_table_gui.png");
}
