// Stand-in for Minecraft's BlockPos: an immutable block position with offset arithmetic (MutableBlockPos mutates).
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.world.phys.Vec3;

public class BlockPos extends Vec3i {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);
    public BlockPos(int x, int y, int z) { super(x, y, z); }
    public BlockPos(double x, double y, double z) { this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public BlockPos(Vec3 v) { this(v.f_82479_, v.f_82480_, v.f_82481_); }
    public BlockPos m_142082_(int dx, int dy, int dz) { return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(x + dx, y + dy, z + dz); }
    public MutableBlockPos m_122032_() { return new MutableBlockPos(x, y, z); }
    /**
     * Builds a list of new positions with y outermost, then z, then x, unlike Minecraft, which
     * lazily reuses one mutable position and steps x fastest, then y, then z.
     */
    public static Iterable<BlockPos> m_121940_(BlockPos a, BlockPos b) {
        List<BlockPos> l = new ArrayList<>();
        for (int y = Math.min(a.y, b.y); y <= Math.max(a.y, b.y); y++)
            for (int z = Math.min(a.z, b.z); z <= Math.max(a.z, b.z); z++)
                for (int x = Math.min(a.x, b.x); x <= Math.max(a.x, b.x); x++) l.add(new BlockPos(x, y, z));
        return l;
    }
    public static Stream<BlockPos> m_121990_(BlockPos a, BlockPos b) {
        return ((List<BlockPos>) m_121940_(a, b)).stream();
    }
    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() { super(0, 0, 0); }
        public MutableBlockPos(int x, int y, int z) { super(x, y, z); }
        public MutableBlockPos m_122178_(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; }
        public MutableBlockPos m_122190_(Vec3i v) { return m_122178_(v.x, v.y, v.z); }
        public MutableBlockPos m_122173_(Direction d) { return m_122178_(x + d.x, y + d.y, z + d.z); }
        public MutableBlockPos m_122159_(Vec3i v, Direction d) { return m_122178_(v.x + d.x, v.y + d.y, v.z + d.z); }
        public BlockPos m_142082_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
    }
    public BlockPos m_7494_() { return m_6630_(1); }
    public BlockPos m_6630_(int n) { return m_142082_(0, n, 0); }
    public BlockPos m_7495_() { return m_6625_(1); }
    public BlockPos m_6625_(int n) { return m_142082_(0, -n, 0); }
    public BlockPos m_142300_(Direction d) { return m_5484_(d, 1); }
    public BlockPos m_5484_(Direction d, int n) { return m_142082_(d.x * n, d.y * n, d.z * n); }
    public static Stream<BlockPos> m_121886_(int x0, int y0, int z0, int x1, int y1, int z1) {
        return m_121990_(new BlockPos(x0, y0, z0), new BlockPos(x1, y1, z1));
    }
}
