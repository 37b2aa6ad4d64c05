// Stand-in for Minecraft's WorldgenRandom: a java.util.Random drawing its bits from a RandomSource.
package net.minecraft.world.level.levelgen;
import java.util.Random;
public class WorldgenRandom extends Random {
    private final RandomSource source;
    public WorldgenRandom(RandomSource source) { this.source = source; }
    public void setSeed(long seed) { if (source != null) source.setSeed(seed); }
    protected int next(int bits) { return source.next(bits); }
}
