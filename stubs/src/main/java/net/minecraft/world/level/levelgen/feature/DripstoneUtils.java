// Stand-in for Minecraft's DripstoneUtils: the empty-or-water test.
package net.minecraft.world.level.levelgen.feature;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
public class DripstoneUtils {
    public static boolean m_159664_(BlockState s) { return s.m_60795_() || s.m_60713_(Blocks.f_49990_); }
}
