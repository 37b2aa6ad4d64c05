// Stand-in for Minecraft's ConstantInt: always the same int.
package net.minecraft.util.valueproviders;

import java.util.Random;

public class ConstantInt extends IntProvider {
    public final int value;
    ConstantInt(int v) { value = v; }
    public static ConstantInt m_146483_(int v) { return new ConstantInt(v); }
    int min() { return value; }
    int max() { return value; }
    public int m_142270_(Random r) { return value; }
}
