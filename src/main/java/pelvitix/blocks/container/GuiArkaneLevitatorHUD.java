/*
 * Draws the levitator's essence gauge. It reads the first jar's BlockEntityTag from the chest
 * item's contents, scales its Amount against a fixed 10000 capacity, and uses that fraction to set
 * how much of a 56-pixel bar is drawn over a frame texture. A missing jar or empty tag reads as
 * zero.
 */
package pelvitix.blocks.container;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import pelvitix.items.armor.ArkaneLevitator.ArkaneLevitatorArmorItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GuiArkaneLevitatorHUD extends GuiComponent {


    @OnlyIn(Dist.CLIENT)
    private static final Minecraft minecraft = Minecraft.m_91087_();


    /**
     * Divides by a fixed 10000, so 2500 gives 0.25, then passes the fraction with bounds 0 and 1
     * to m_14008_.
     */
    public double fractionOfEssenceInTank(int essence) {
        if (essence == 0) {
            return 0;
        }
        double tankCapacity = 10000;
        double fraction = essence / tankCapacity;
        return Mth.m_14008_(fraction, 0, 1);
    }


    @OnlyIn(Dist.CLIENT)
    public void drawHUD(PoseStack ms, ItemStack levitator) {
        int offsetLeft = 8;
        double essenceRemaining = 0d;

        // Retrieve the essence stored in the tank
        CompoundTag jarTag = ArkaneLevitatorArmorItem.getContents(levitator).findFirst().map(jar -> jar.m_41698_("BlockEntityTag")).orElseGet(CompoundTag::new);

        if (!jarTag.m_128456_()) {
            int essence = jarTag.m_128451_("Amount");
            essenceRemaining = fractionOfEssenceInTank(essence);
        } else {
            essenceRemaining = 0;
        }

        // Pixels of the 56-pixel bar left unfilled: 0.25 gives 42, so the bar is drawn 14 high
        // starting 42 lower, keeping its bottom edge fixed.
        int essenceyOffset = (int) ((1 - essenceRemaining) * 56);


        int height = minecraft.m_91268_().m_85446_() - 5;

        RenderSystem.m_157456_(0, new ResourceLocation("arkanemagicka", "textures/gui/jetpack_ui.png"));
        this.m_93133_(ms, offsetLeft, 83, 0.0F, 0.0F, 13, 66, 13, 66);

        RenderSystem.m_157456_(0, new ResourceLocation("arkanemagicka", "textures/gui/air_bar_ui.png"));
        this.m_93228_(ms, offsetLeft + 4, 88 + essenceyOffset, 0, 0 + essenceyOffset, 5, 56 - essenceyOffset);
    }
}
