// Stand-in for Minecraft's DifficultyInstance: the local difficulty passed to spawn hooks.
package net.minecraft.world;
public class DifficultyInstance {
    public final Difficulty difficulty;
    public DifficultyInstance(Difficulty difficulty) { this.difficulty = difficulty; }
}
