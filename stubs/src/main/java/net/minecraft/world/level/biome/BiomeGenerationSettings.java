// Stand-in for Minecraft's BiomeGenerationSettings: a biome's own features (the mod builds it empty; features come through BiomeLoadingEvent).
package net.minecraft.world.level.biome;
public class BiomeGenerationSettings {
    public static class Builder {
        public BiomeGenerationSettings m_47831_() { return new BiomeGenerationSettings(); }
    }
}
