// Stand-in for Minecraft's Climate: the parameter point a biome is placed at (the host keeps no climate noise).
package net.minecraft.world.level.biome;
public class Climate {
    public record ParameterPoint() {}
}
