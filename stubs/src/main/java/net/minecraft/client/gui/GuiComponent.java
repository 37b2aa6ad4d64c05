// Stand-in for GuiComponent: blits and fills draw nothing; the blit depth and the last blit's place and size (x, y, w, h) are held.
package net.minecraft.client.gui;
import com.mojang.blaze3d.vertex.PoseStack;
public class GuiComponent {
    protected int f_93250_;
    public int m_93252_() { return f_93250_; }
    public static int[] lastBlit;
    public void m_93228_(PoseStack ps, int x, int y, int u, int v, int w, int h) { lastBlit = new int[] {x, y, w, h}; }
    public static void m_93133_(PoseStack ps, int x, int y, float u, float v, int w, int h, int tw, int th) { lastBlit = new int[] {x, y, w, h}; }
    public static void m_93143_(PoseStack ps, int x, int y, int z, float u, float v, int w, int h, int tw, int th) {}
}
