// Stand-in for a key mapping: name, key code, category and the press state (setDown is the readable way to press it).
package net.minecraft.client;
public class KeyMapping {
    public final String name, category;
    public int key;
    public boolean down;
    public int clicks;
    public KeyMapping(String name, int key, String category) { this.name = name; this.key = key; this.category = category; }
    public void setDown(boolean d) {
        if (d && !down) clicks++;
        down = d;
    }
    public boolean m_90859_() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }
}
