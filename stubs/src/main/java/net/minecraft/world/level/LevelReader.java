// Stand-in for Minecraft's LevelReader: a readable level with build height limits.
package net.minecraft.world.level;
public interface LevelReader extends BlockGetter {
    int m_141937_();
    int m_151558_();
    boolean m_5776_();
}
