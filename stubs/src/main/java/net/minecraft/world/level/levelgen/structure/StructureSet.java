// Stand-in for Minecraft's StructureSet: the type structure set keys name.
package net.minecraft.world.level.levelgen.structure;
public class StructureSet {}
