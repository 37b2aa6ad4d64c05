// Stand-in for the game window: a GUI-scaled size the screens are laid out in (nothing is shown).
package com.mojang.blaze3d.platform;
public class Window {
    public int width = 320, height = 240;
    public int m_85445_() { return width; }
    public int m_85446_() { return height; }
}
