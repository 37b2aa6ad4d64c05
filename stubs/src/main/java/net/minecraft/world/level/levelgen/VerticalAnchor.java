// Stand-in for Minecraft's VerticalAnchor: a height given absolutely, above the level's bottom or below its top.
package net.minecraft.world.level.levelgen;
import net.minecraft.world.level.LevelAccessor;
public record VerticalAnchor(int from, int value) {
    public static VerticalAnchor m_158922_(int y) { return new VerticalAnchor(0, y); }
    public static VerticalAnchor m_158930_(int y) { return new VerticalAnchor(1, y); }
    public static VerticalAnchor m_158929_() { return new VerticalAnchor(2, 0); }
    public int resolve(LevelAccessor level) {
        return from == 0 ? value : from == 1 ? level.m_141937_() + value : level.m_151558_() - 1 - value;
    }
    public static VerticalAnchor m_158921_() { return m_158930_(0); }
}
