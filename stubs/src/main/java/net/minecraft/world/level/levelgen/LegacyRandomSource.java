// Stand-in for Minecraft's LegacyRandomSource: the 48-bit linear congruential generator of java.util.Random.
package net.minecraft.world.level.levelgen;
public class LegacyRandomSource implements RandomSource {
    private long seed;
    public LegacyRandomSource(long seed) { setSeed(seed); }
    public void setSeed(long s) { seed = (s ^ 0x5DEECE66DL) & ((1L << 48) - 1); }
    public int next(int bits) {
        seed = (seed * 0x5DEECE66DL + 0xBL) & ((1L << 48) - 1);
        return (int) (seed >>> (48 - bits));
    }
}
