// Stand-in for Minecraft's RandomSource: a seedable source of random bits.
package net.minecraft.world.level.levelgen;
public interface RandomSource {
    void setSeed(long seed);
    int next(int bits);
}
