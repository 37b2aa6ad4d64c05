// Stand-in for a client screen: title, size, font; m_6575_ (init with a size) calls m_7856_; drawing does nothing.
package net.minecraft.client.gui.screens;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.network.chat.Component;
public class Screen extends GuiComponent {
    protected final Component f_96539_;
    protected Font f_96547_;
    public int f_96543_, f_96544_;
    public boolean f_96546_;
    public List<Component> tooltip;
    protected Screen(Component title) { f_96539_ = title; }
    public void m_6575_(Minecraft mc, int width, int height) {
        f_96547_ = mc.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        m_7856_();
    }
    protected void m_7856_() {}
    public void m_6305_(PoseStack ps, int mouseX, int mouseY, float partialTicks) {}
    public void m_7333_(PoseStack ps) {}
    /**
     * Records the lines instead of drawing a tooltip as the real screen does.
     */
    public void renderComponentTooltip(PoseStack ps, List<Component> lines, int mouseX, int mouseY, Font font) { tooltip = lines; }
    public boolean m_6375_(double mouseX, double mouseY, int button) { return false; }
    public void m_7861_() {}
}
