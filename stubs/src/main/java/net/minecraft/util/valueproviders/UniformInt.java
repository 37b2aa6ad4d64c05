// Stand-in for Minecraft's UniformInt: a uniform int between min and max inclusive.
package net.minecraft.util.valueproviders;

import java.util.Random;

public class UniformInt extends IntProvider {
    public final int min, max;
    UniformInt(int min, int max) { this.min = min; this.max = max; }
    public static UniformInt m_146622_(int min, int max) { return new UniformInt(min, max); }
    int min() { return min; }
    int max() { return max; }
    public int m_142270_(Random r) { return min + r.nextInt(max - min + 1); }
}
