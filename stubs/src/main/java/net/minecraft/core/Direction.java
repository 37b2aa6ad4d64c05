// Stand-in for Minecraft's Direction: the six faces with their unit steps, opposites and axes.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
    final int x, y, z;
    Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int m_122429_() { return x; }
    public int m_122430_() { return y; }
    public int m_122431_() { return z; }
    public Direction m_122424_() { return values()[ordinal() ^ 1]; }
    public Axis m_122434_() { return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z; }
    public static Direction m_122404_(Random r) { return values()[r.nextInt(6)]; }
    public enum Axis { X, Y, Z }
    /**
     * Only HORIZONTAL exists here; the game's Plane also has VERTICAL, holding UP and DOWN.
     */
    public enum Plane implements Iterable<Direction> {
        HORIZONTAL(List.of(NORTH, EAST, SOUTH, WEST));
        final List<Direction> faces;
        Plane(List<Direction> f) { faces = f; }
        public Iterator<Direction> iterator() { return faces.iterator(); }
    }
}
