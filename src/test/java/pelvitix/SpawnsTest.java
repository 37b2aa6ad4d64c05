/*
 * Reads the loaded biomes' spawn lists to check that the mage is a monster spawn in plains and
 * lush caves but not in the nether, end or mushroom biomes. The amber cave must have the beetle as
 * its only ambient entry and the amber golem among its monsters. All three types must have ground
 * placement on the no-leaves motion-blocking heightmap.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.MobSpawnSettings.SpawnerData;
import net.minecraft.world.level.levelgen.Heightmap;
import org.junit.jupiter.api.Test;
import pelvitix.entity.EntityInit;

// A3: biome loading adds the mage outside nether, end and mushroom biomes, the amber beetle and golem in the amber
// cave; the spawn placements of the three are set.
class SpawnsTest extends GameTest {
    /**
     * Looks the biome up by id in Biomes.LOADED and returns its spawner list for one category.
     */
    static List<SpawnerData> spawns(String biome, MobCategory c) { return Biomes.LOADED.get(new ResourceLocation(biome)).getSpawns().getSpawner(c); }

    @Test
    void biomesGetTheModsSpawnsAndThePlacementsAreSet() {
        // Entries are compared whole, so the weight 12 and the group size 1 to 2 must match as
        // well as the type.
        SpawnerData mage = new SpawnerData(EntityInit.MAGE.get(), 12, 1, 2);
        assertTrue(spawns("plains", MobCategory.MONSTER).contains(mage));
        assertTrue(spawns("lush_caves", MobCategory.MONSTER).contains(mage));
        // The biome name is passed as the failure message, so a failing case says which biome had
        // the mage.
        for (String b : List.of("nether_wastes", "the_end", "mushroom_fields")) assertFalse(spawns(b, MobCategory.MONSTER).contains(mage), b);
        assertEquals(List.of(new SpawnerData(EntityInit.AMBERBEETLE.get(), 50, 1, 2)), spawns("arkanemagicka:amber_cave", MobCategory.AMBIENT));
        assertTrue(spawns("arkanemagicka:amber_cave", MobCategory.MONSTER).contains(new SpawnerData(EntityInit.AMBERGOLEM.get(), 25, 1, 2)));
        // Checked by type only, so an amber golem entry of any weight in plains fails.
        assertFalse(spawns("plains", MobCategory.MONSTER).stream().anyMatch(s -> s.type() == EntityInit.AMBERGOLEM.get()));
        for (EntityType<?> t : List.of(EntityInit.MAGE.get(), EntityInit.AMBERBEETLE.get(), EntityInit.AMBERGOLEM.get())) {
            assertEquals(SpawnPlacements.Type.ON_GROUND, SpawnPlacements.DATA.get(t).placement());
            assertEquals(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SpawnPlacements.DATA.get(t).heightmap());
        }
    }
}
