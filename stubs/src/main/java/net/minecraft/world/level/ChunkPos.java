// Stand-in for Minecraft's ChunkPos: a 16x16 column's coordinates.
package net.minecraft.world.level;
import net.minecraft.core.BlockPos;
public class ChunkPos {
    public final int f_45578_, f_45579_;
    public ChunkPos(int x, int z) { f_45578_ = x; f_45579_ = z; }
    public ChunkPos(BlockPos pos) { this(pos.m_123341_() >> 4, pos.m_123343_() >> 4); }
    public int m_45604_() { return f_45578_ << 4; }
    public int m_45605_() { return f_45579_ << 4; }
    public int m_151390_() { return m_45604_() + 8; }
    public int m_151393_() { return m_45605_() + 8; }
    public BlockPos m_45615_() { return new BlockPos(m_45604_(), 0, m_45605_()); }
    public BlockPos m_151394_(int y) { return new BlockPos(m_151390_(), y, m_151393_()); }
    public boolean equals(Object o) { return o instanceof ChunkPos c && c.f_45578_ == f_45578_ && c.f_45579_ == f_45579_; }
    public int hashCode() { return 1664525 * f_45578_ + 1013904223 ^ 1664525 * (f_45579_ ^ -559038737) + 1013904223; }
    public String toString() { return "[" + f_45578_ + ", " + f_45579_ + "]"; }
}
