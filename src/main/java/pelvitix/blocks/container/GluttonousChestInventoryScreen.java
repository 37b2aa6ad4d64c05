/*
 * Client-only screen for GluttonousChestInventoryContainer that copies a 176 by 168 region of
 * GCHEST_GUI_TEXTURES and centres it using f_96543_ and f_96544_. In m_6305_ it records the mouse
 * position, then runs m_7333_, the superclass pass and m_7025_ in that order.
 */
package pelvitix.blocks.container;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import pelvitix.entity.GluttonousChestEntity;
import pelvitix.mod.ArkaneMagicka;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GluttonousChestInventoryScreen extends AbstractContainerScreen<GluttonousChestInventoryContainer> {
    private static final ResourceLocation GCHEST_GUI_TEXTURES = new ResourceLocation("arkanemagicka", "textures/gui/gluttonous_chest.png");
    /**
     * Fetched once from the proxy when the screen is built; field initialisers run before the
     * constructor body, so this is set before the sizes are.
     */
    private final GluttonousChestEntity chestEntity = ArkaneMagicka.getProxy().getRefGChest();
    private float mousePosX;
    private float mousePosY;

    public GluttonousChestInventoryScreen(GluttonousChestInventoryContainer screenContainer, Inventory inv, Component titleIn) {
        super(screenContainer, inv, titleIn);
        this.f_96546_ = false;
        this.f_97726_ = 176;
        this.f_97727_ = 168;
    }

    /**
     * Draws the background layer of this container (behind the items).
     */
    protected void m_7286_(PoseStack matrixStack, float partialTicks, int x, int y) {
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_157456_(0, GCHEST_GUI_TEXTURES);

        // Same centring as the sizes above: with f_96544_ at 240, (240 - 168) / 2 puts the top at
        // 36.
        int leftPos = (this.f_96543_ - this.f_97726_) / 2;
        int topPos = (this.f_96544_ - this.f_97727_) / 2;
        this.m_93228_(matrixStack, leftPos, topPos, 0, 0, this.f_97726_, this.f_97727_);

    }

    @Override
    public void m_6305_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.m_7333_(matrixStack);
        // Recorded on every call, before the superclass pass runs.
        this.mousePosX = mouseX;
        this.mousePosY = mouseY;
        super.m_6305_(matrixStack, mouseX, mouseY, partialTicks);
        this.m_7025_(matrixStack, mouseX, mouseY);
    }

}
