// Stand-in for Patchouli's book text renderer: rendering records the text on its book.
package vazkii.patchouli.client.book.gui;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;
public class BookTextRenderer {
    private final GuiBook gui;
    private final Component text;
    public BookTextRenderer(GuiBook gui, Component text, int x, int y) {
        this.gui = gui;
        this.text = text;
    }
    public void render(PoseStack ps, int mouseX, int mouseY) { gui.drawn.add(text); }
}
