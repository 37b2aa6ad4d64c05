// Stand-in for Minecraft's GeodeLayerSettings: the outer radius of each geode layer.
package net.minecraft.world.level.levelgen;
public record GeodeLayerSettings(double filling, double inner, double middle, double outer) {}
