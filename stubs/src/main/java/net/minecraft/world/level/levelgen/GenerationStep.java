// Stand-in for Minecraft's GenerationStep: the decoration steps the mod adds features and structures to.
package net.minecraft.world.level.levelgen;
public class GenerationStep {
    public enum Decoration { SURFACE_STRUCTURES, UNDERGROUND_ORES, UNDERGROUND_DECORATION, VEGETAL_DECORATION }
}
