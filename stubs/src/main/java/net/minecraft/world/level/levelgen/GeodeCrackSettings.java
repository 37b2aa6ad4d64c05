// Stand-in for Minecraft's GeodeCrackSettings: crack chance and size, held as given.
package net.minecraft.world.level.levelgen;
public record GeodeCrackSettings(double chance, double size, int pointOffset) {}
