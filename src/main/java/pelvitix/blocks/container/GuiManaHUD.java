/*
 * Draws the player's mana bar at fixed screen coordinates. Mana is read from the client player's
 * capability, and its ratio of current to max scales a 56-pixel bar drawn over a frame texture.
 * Nothing is drawn when the capability is absent.
 */
package pelvitix.blocks.container;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import pelvitix.capability.IMana;
import pelvitix.capability.PlayerManaCapability;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GuiManaHUD extends GuiComponent {


    @OnlyIn(Dist.CLIENT)
    private static final Minecraft minecraft = Minecraft.m_91087_();


    @OnlyIn(Dist.CLIENT)
    public void drawHUD(PoseStack ms) {
        IMana mana = PlayerManaCapability.getMana(minecraft.f_91074_).orElse(null);
        if (mana == null) return;

        int offsetLeft = 8;
        int manaLength = 56;
      // The ratio is computed in double and then truncated, so 30 of 100 gives 16.8 and draws 16
      // pixels.
      manaLength = (int) (manaLength * ((mana.getMana()-0.0)/(mana.getMaxMana()-0.0)));

        int height = minecraft.m_91268_().m_85446_() - 5;

        RenderSystem.m_157456_(0, new ResourceLocation("arkanemagicka", "textures/gui/wand_mana_ui.png"));
        this.m_93133_(ms, offsetLeft, 13, 0.0F, 0.0F, 66, 13, 66, 13);

        RenderSystem.m_157456_(0, new ResourceLocation("arkanemagicka", "textures/gui/wand_mana_bar_ui.png"));
        this.m_93133_(ms, offsetLeft + 5, 17, 0.0F, 0.0F, manaLength, 5, 56, 5);
    }
}
