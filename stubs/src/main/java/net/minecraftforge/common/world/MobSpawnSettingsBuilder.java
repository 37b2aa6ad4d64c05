// Stand-in for Forge's MobSpawnSettingsBuilder: the spawn lists of a biome, per mob category.
package net.minecraftforge.common.world;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.MobSpawnSettings;
public class MobSpawnSettingsBuilder {
    private final Map<MobCategory, List<MobSpawnSettings.SpawnerData>> spawners = new HashMap<>();
    public MobSpawnSettingsBuilder m_48376_(MobCategory category, MobSpawnSettings.SpawnerData data) {
        getSpawner(category).add(data);
        return this;
    }
    public List<MobSpawnSettings.SpawnerData> getSpawner(MobCategory category) { return spawners.computeIfAbsent(category, k -> new ArrayList<>()); }
}
