/*
 * Client screen for the fusion menu: it draws a 176 by 207 background, an essence bar and one
 * flame for each fuel slot, each cropped from the top in proportion to what remains. Hovering
 * shows the essence in the tank over its capacity, or the seconds of fuel left, both read from
 * ContainerFusion. When neither applies, the base tooltip is drawn instead.
 */
package pelvitix.blocks.container;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class ContainerScreenFusion extends AbstractContainerScreen<ContainerFusion> {

    public ContainerScreenFusion(ContainerFusion container, Inventory inventory, Component name) {
        super(container, inventory, name);
        this.containerFusion = container;
        this.f_97726_ = 176;
        this.f_97727_ = 207;
    }

    private ContainerFusion containerFusion;


    @Override
    public void m_6305_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks){
        // This order keeps tooltips above the background and slots; the label hook is called last
        // but draws nothing.
        this.m_7333_(matrixStack);
        super.m_6305_(matrixStack, mouseX, mouseY, partialTicks);
        this.m_7025_(matrixStack, mouseX, mouseY);
        this.m_7027_(matrixStack, mouseX, mouseY);
    }

    @Override
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
        // nothing goes here
    }


    @Override
    protected void m_7025_(PoseStack matrixStack, int mouseX, int mouseY)
    {
        if (!this.containerFusion.m_142621_().m_41619_()) return;  //carried item is not empty, therefore mouse is dragging an itemstack on the cursor

        // The bar and the flames don't overlap, so at most one of them adds lines for a given
        // mouse position.
        List<Component> hoveringText = new ArrayList<>();

        if (isInRect(this.getGuiLeft() + BAR_XPOS, this.getGuiTop() + BAR_YPOS, BAR_WIDTH, BAR_HEIGHT, mouseX, mouseY)) {
            hoveringText.add(new TextComponent("Essence:"));
            hoveringText.add(new TextComponent(containerFusion.EssenceInTank() + " / " + containerFusion.EssenceTankCapacity()));
        }
        for (int i = 0; i < FusionStateData.FUEL_SLOTS_COUNT; ++i) {
            if (isInRect(this.getGuiLeft() + FLAME_XPOS + FLAME_X_SPACING * i, this.getGuiTop() + FLAME_YPOS, FLAME_WIDTH, FLAME_HEIGHT, mouseX, mouseY)) {
                hoveringText.add(new TextComponent("Fuel Time:"));
                hoveringText.add(new TextComponent(containerFusion.secondsOfFuelRemaining(i) + "s"));
            }
        }

        if  (!hoveringText.isEmpty() ) {
            this.renderComponentTooltip(matrixStack, hoveringText, mouseX, mouseY, this.f_96547_);
        } else {
            super.m_7025_(matrixStack, mouseX, mouseY);
        }
    }

    @Override
    protected void m_7286_(PoseStack matrixStack, float partialTicks, int x, int y) {
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_157456_(0, TEXTURE);
        int edgeSpacingX = (this.f_96543_ - this.f_97726_) / 2;
        int edgeSpacingY = (this.f_96544_ - this.f_97727_) / 2;
        this.m_93228_(matrixStack, edgeSpacingX, edgeSpacingY, 0, 0, this.f_97726_, this.f_97727_);
        // The bar fills from the bottom up: with 40% essence left, the offset is (int)(0.6 * 51) =
        // 30, so the top 30 px are skipped in both screen y and texture v and 21 px are drawn.
        double essenceRemaining = containerFusion.fractionOfEssenceInTank();
        int essenceyOffset = (int)((1.0 - essenceRemaining) * BAR_HEIGHT);
        this.m_93228_(matrixStack,this.getGuiLeft() + BAR_XPOS, this.getGuiTop() + BAR_YPOS + essenceyOffset, BAR_ICON_U, BAR_ICON_V + essenceyOffset,
                BAR_WIDTH, BAR_HEIGHT - essenceyOffset);
        for (int i = 0; i < FusionStateData.FUEL_SLOTS_COUNT; ++i) {
            double burnRemaining = containerFusion.fractionOfFuelRemaining(i);
            // Each flame is cropped the same way and sits 18 px right of the previous one; half
            // the fuel left gives an offset of 7 and a flame 7 px tall.
            int yOffset = (int)((1.0 - burnRemaining) * FLAME_HEIGHT);
            this.m_93228_(matrixStack,this.getGuiLeft() + FLAME_XPOS + FLAME_X_SPACING * i, this.getGuiTop() + FLAME_YPOS + yOffset, FLAME_ICON_U, FLAME_ICON_V + yOffset,
                    FLAME_WIDTH, FLAME_HEIGHT - yOffset);
        }
    }


    /**
     * Both edges are inclusive, so a width of 5 matches six x values, from x to x + 5.
     */
    public static boolean isInRect(int x, int y, int xSize, int ySize, int mouseX, int mouseY) {
        return mouseX >= x && mouseX <= x + xSize &&
                mouseY >= y && mouseY <= y + ySize;
    }


    /**
     * XPOS and YPOS place each sprite relative to the GUI's top-left corner; ICON_U and ICON_V
     * locate it in the texture, to the right of the 176 px background.
     */
    static final int BAR_XPOS = 69;
    static final int BAR_YPOS = 63;
    static final int BAR_ICON_U = 193;
    static final int BAR_ICON_V = 0;
    static final int BAR_WIDTH = 5;
    static final int BAR_HEIGHT = 51;

    static final int FLAME_XPOS = 81;
    static final int FLAME_YPOS = 82;
    static final int FLAME_ICON_U = 176;
    static final int FLAME_ICON_V = 0;
    static final int FLAME_WIDTH = 14;
    static final int FLAME_HEIGHT = 14;
    static final int FLAME_X_SPACING = 18;

    static final int FONT_Y_SPACING = 10;
    static final int PLAYER_INV_LABEL_XPOS = 8;
    static final int PLAYER_INV_LABEL_YPOS = 115;

    private static final ResourceLocation TEXTURE = new ResourceLocation("arkanemagicka", "textures/gui/fusion_gui.png");

}
