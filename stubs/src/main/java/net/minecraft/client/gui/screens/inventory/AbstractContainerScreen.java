// Stand-in for a container screen: menu, image size and position (centred on init); render calls renderBg then renderLabels.
package net.minecraft.client.gui.screens.inventory;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
    protected final T f_97732_;
    protected int f_97726_ = 176, f_97727_ = 166, f_97735_, f_97736_;
    public AbstractContainerScreen(T menu, Inventory inv, Component title) {
        super(title);
        f_97732_ = menu;
        f_96546_ = true;
    }
    public T m_6262_() { return f_97732_; }
    public int getGuiLeft() { return f_97735_; }
    public int getGuiTop() { return f_97736_; }
    protected void m_7856_() {
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }
    public void m_6305_(PoseStack ps, int mouseX, int mouseY, float partialTicks) {
        m_7286_(ps, partialTicks, mouseX, mouseY);
        super.m_6305_(ps, mouseX, mouseY, partialTicks);
        m_7027_(ps, mouseX, mouseY);
    }
    protected abstract void m_7286_(PoseStack ps, float partialTicks, int mouseX, int mouseY);
    protected void m_7027_(PoseStack ps, int mouseX, int mouseY) {}
    protected void m_7025_(PoseStack ps, int mouseX, int mouseY) {}
    protected void m_181908_() {}
    /**
     * Calls m_181908_ every time; the real screen only does so while the local player is alive,
     * closing the container otherwise.
     */
    public void m_96624_() { m_181908_(); }
}
