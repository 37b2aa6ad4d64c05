// Stand-in for Minecraft's MobSpawnSettings: a biome's own spawns (the mod builds it empty; spawns come through BiomeLoadingEvent) and the spawner entry.
package net.minecraft.world.level.biome;
import net.minecraft.world.entity.EntityType;
public class MobSpawnSettings {
    public record SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {}
    public static class Builder {
        public MobSpawnSettings m_48381_() { return new MobSpawnSettings(); }
    }
}
