// Stand-in for Minecraft's SpawnPlacements: spawn rules per entity type kept in a map.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
public class SpawnPlacements {
    public record Data(Type placement, Heightmap.Types heightmap, SpawnPredicate<?> predicate) {}
    public static final Map<EntityType<?>, Data> DATA = new HashMap<>();
    /**
     * Registering a type twice overwrites the entry here, unlike Minecraft, which throws on
     * duplicates.
     */
    public static <T extends Mob> void m_21754_(EntityType<T> type, Type placement, Heightmap.Types heightmap, SpawnPredicate<T> predicate) {
        DATA.put(type, new Data(placement, heightmap, predicate));
    }
    public enum Type { ON_GROUND, IN_WATER, NO_RESTRICTIONS, IN_LAVA }
    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, Random random);
    }
}
