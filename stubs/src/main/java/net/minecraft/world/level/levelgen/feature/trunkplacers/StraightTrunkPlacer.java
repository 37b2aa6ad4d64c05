// Stand-in for Minecraft's StraightTrunkPlacer: trunk height is base plus two random parts.
package net.minecraft.world.level.levelgen.feature.trunkplacers;
public record StraightTrunkPlacer(int baseHeight, int randA, int randB) {}
