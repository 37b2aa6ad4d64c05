// Stand-in for Minecraft's Mth: math helpers computed with java.lang.Math.
package net.minecraft.util;

import java.util.Random;

public class Mth {
    /**
     * Exact Math.sin here, and Math.cos below; Minecraft reads both from a lookup table.
     */
    public static float m_14031_(float a) { return (float) Math.sin(a); }
    public static float m_14089_(float a) { return (float) Math.cos(a); }
    public static double m_14136_(double y, double x) { return Math.atan2(y, x); }
    public static int m_14107_(double v) { return (int) Math.floor(v); }
    public static double m_14008_(double v, double min, double max) { return Math.max(min, Math.min(max, v)); }
    public static int m_144928_(Random r, int min, int max) { return min + r.nextInt(max - min + 1); }
}
