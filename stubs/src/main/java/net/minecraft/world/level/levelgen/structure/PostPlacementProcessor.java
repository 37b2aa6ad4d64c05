// Stand-in for Minecraft's PostPlacementProcessor: work after a structure is placed (none here).
package net.minecraft.world.level.levelgen.structure;
public interface PostPlacementProcessor {
    PostPlacementProcessor f_192427_ = () -> {};
    void afterPlace();
}
