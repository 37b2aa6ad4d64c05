/*
 * Client screen for the golem container, which paints a textured background with extra slot frames
 * and renders the golem entity in a panel. The golem is taken from the proxy when the screen
 * object is built. m_6305_ stores the mouse position before calling the superclass, so m_7286_
 * reads the latest values to aim the entity at the pointer. One extra frame is drawn only while
 * index 1 of goleminv matches HARVESTCORE or CARRIERCORE under m_150930_.
 */
package pelvitix.blocks.container;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import pelvitix.entity.AbstractEntityGolem;
import pelvitix.items.ModItems;
import pelvitix.mod.ArkaneMagicka;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GolemInventoryScreen extends AbstractContainerScreen<GolemInventoryContainer> {

    private static final ResourceLocation GOLEM_GUI_TEXTURES = new ResourceLocation("arkanemagicka", "textures/gui/golem_gui.png");
    /**
     * Must be set in the proxy before the screen is built, since m_7286_ uses it and its goleminv
     * without a null check.
     */
    private final AbstractEntityGolem golemEntity = ArkaneMagicka.getProxy().getRefGolem();
    /**
     * Last pointer coordinates, written in m_6305_ and read in m_7286_; both start at zero.
     */
    private float mousePosX;
    private float mousePosY;


    public GolemInventoryScreen(GolemInventoryContainer screenContainer, Inventory inv, Component titleIn) {
        super(screenContainer, inv, titleIn);
        this.f_96546_ = false;

    }

    @Override
    protected void m_7286_(PoseStack matrixStack, float partialTicks, int x, int y) {
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_157456_(0, GOLEM_GUI_TEXTURES);
        // Half the difference, so f_96543_ of 400 and f_97726_ of 176 give 112.
        int leftPos = (this.f_96543_ - this.f_97726_) / 2;
        int topPos = (this.f_96544_ - this.f_97727_) / 2;
        this.m_93228_(matrixStack, leftPos, topPos, 0, 0, this.f_97726_, this.f_97727_);

        this.m_93228_(matrixStack, leftPos + 79, topPos + 17, 0, this.f_97727_, 90, 54);
        // This frame sits 18 below the one at offset 35 and appears only for the two core items in
        // index 1.
        if (golemEntity.goleminv.m_8020_(1).m_150930_(ModItems.HARVESTCORE.get()) ||
                golemEntity.goleminv.m_8020_(1).m_150930_(ModItems.CARRIERCORE.get())) {
            this.m_93228_(matrixStack, leftPos + 7, topPos + 35 + 18, 36, this.f_97727_ + 54, 18, 18);
        }

        // The two fixed frames sit at y offsets 17 and 35, 18 apart, with the conditional one at
        // 53.
        this.m_93228_(matrixStack, leftPos + 7, topPos + 35 - 18, 18, this.f_97727_ + 54, 18, 18);
        this.m_93228_(matrixStack, leftPos + 7, topPos + 35, 0, this.f_97727_ + 54, 18, 18);


        // The y term subtracts 25 (75 - 50), so a pointer at leftPos + 51 and topPos + 25 makes
        // both offsets zero.
        InventoryScreen.m_98850_(leftPos + 51, topPos + 60, 40, leftPos + 51 - mousePosX, topPos + 75 - 50 - mousePosY, golemEntity);
    }

    @Override
    public void m_6305_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.m_7333_(matrixStack);
        // Stored before the superclass call so the background pass sees this frame's pointer.
        this.mousePosX = mouseX;
        this.mousePosY = mouseY;
        super.m_6305_(matrixStack, mouseX, mouseY, partialTicks);

        this.m_7025_(matrixStack, mouseX, mouseY);
    }
}
