// Stand-in for the client font: text is measured plainly (6 pixels a character) and drawn nowhere.
package net.minecraft.client.gui;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;
public class Font {
    public int m_92895_(String s) { return s.length() * 6; }
    public int m_92889_(PoseStack ps, Component text, float x, float y, int color) { return (int) x + m_92895_(text.getString()); }
}
