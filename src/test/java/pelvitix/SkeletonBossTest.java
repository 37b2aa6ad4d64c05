/*
 * Fights the skeleton boss in arenas spread along z at x 15250. arena lays two floor layers and,
 * when asked, a methor core under the boss, near lists entities within 20 blocks, and healCrystals
 * ticks until four heal crystals exist. The tests cover crystal placement and the boss bar,
 * healing per crystal, the need for a core, and a lethal hit that moves the boss to phase two
 * before a second one ends it. Private fields are read by reflection, and MobsTest.discardAll runs
 * after each test.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.*;
import pelvitix.blocks.ModBlocks;
import pelvitix.entity.*;

// Job G3: the methor skeleton boss over its core, in x 15200..15299.
class SkeletonBossTest extends GameTest {
    static final int X = 15250;

    static SkeletonBossEntity arena(int z, boolean core) {
        MobsTest.floor(X, 99, z, 8);
        MobsTest.floor(X, 100, z, 8);
        // The core replaces the floor block at (X, 99, z), directly under the boss spawned at y
        // 100.
        if (core) level().m_7731_(new BlockPos(X, 99, z), ModBlocks.METHORCOREBLOCK.get().m_49966_(), 3);
        return MobsTest.spawn(EntityInit.SKELETONBOSS.get(), X, 100, z);
    }

    static <T extends Entity> List<T> near(Class<T> c, int z) {
        return level().m_45976_(c, new AABB(X - 20, 90, z - 20, X + 20, 120, z + 20));
    }

    // Phase 1 below half health: waits for the heal crystals, clearing ray crystals if those come first.
    static List<MethorCrystalEntity> healCrystals(int z) {
        // Capped at 2000 ticks so a boss that never summons still ends the loop. Ray crystals are
        // discarded on every pass so they cannot take the place of the heal crystals.
        for (int i = 0; i < 2000 && near(MethorCrystalEntity.class, z).size() < 4; i++) {
            near(MethorRayCrystalEntity.class, z).forEach(Entity::m_146870_);
            Launcher.tick(1);
        }
        return near(MethorCrystalEntity.class, z);
    }

    /**
     * Reads a declared field by name. c must be the class that declares it, which is why the bar's
     * field is read through BossEvent and not ServerBossEvent.
     */
    static Object field(Class<?> c, Object o, String name) throws Exception {
        var f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @AfterEach
    void clear() {
        MobsTest.discardAll();
    }

    @Test
    void bossSummonsCrystalsChangesPhaseSendsWavesAndShowsItsBar() throws Exception {
        // A real player near the arena lets the boss bar gain a viewer. The finally block discards
        // it and ticks once so it leaves the level.
        ServerPlayer fighter = new ServerPlayer(Launcher.server, level(), new GameProfile(UUID.randomUUID(), "j15"));
        fighter.m_6034_(X + 0.5, 100, 6.5);
        level().m_7967_(fighter);
        try {
            SkeletonBossEntity boss = arena(0, true);
            Launcher.tick(1);
            ServerBossEvent bar = (ServerBossEvent) field(SkeletonBossEntity.class, boss, "bossInfo");
            assertTrue(bar.players.contains(fighter));
            // At 200 health the bar progress must read 0.4, that is 200 / 500, while healCrystals
            // waits for the summons.
            boss.m_21153_(200);
            List<MethorCrystalEntity> crystals = healCrystals(0);
            assertEquals(0.4f, (float) field(BossEvent.class, bar, "f_146638_"), 1e-4);
            Set<String> at = new HashSet<>();
            // Positions are taken relative to the core: x minus X, y minus 99, and z as is. The
            // expected set puts the crystals at block centres 6 blocks out on each horizontal axis
            // and 5 blocks up.
            for (MethorCrystalEntity c : crystals) at.add((c.m_20185_() - X) + "," + (c.m_20186_() - 99) + "," + c.m_20189_());
            assertEquals(Set.of("0.5,5.0,-5.5", "0.5,5.0,6.5", "6.5,5.0,0.5", "-5.5,5.0,0.5"), at);
            // While the crystals stand, a hit on the boss is refused.
            assertFalse(boss.m_6469_(DamageSource.m_19344_(fighter), 10));
            crystals.forEach(c -> c.m_6469_(DamageSource.m_19344_(fighter), 100));
            // Seed 4: none of the boss's next 150 rolls is 0 in 70 or 80, so no crystal goal restarts while checked.
            boss.f_19796_.setSeed(4);
            Launcher.tick(25);
            assertFalse(boss.m_20147_());

            // A 1000 damage hit in phase one must not kill the boss. After a tick it is in phase 2
            // with full health.
            boss.m_6469_(DamageSource.m_19344_(fighter), 1000);
            Launcher.tick(1);
            assertEquals(2, boss.getPhase());
            assertEquals(boss.m_21233_(), boss.m_21223_());
            Launcher.tick(115);
            // After 115 more ticks the core block has become air.
            assertTrue(level().m_8055_(new BlockPos(X, 99, 0)).m_60795_());
            // Waits up to 600 ticks for the first waves, then expects exactly three.
            for (int i = 0; i < 600 && near(AbstractEntityWave.class, 0).isEmpty(); i++) Launcher.tick(1);
            assertEquals(3, near(AbstractEntityWave.class, 0).size());
        } finally {
            fighter.m_146870_();
            Launcher.tick(1);
        }
    }

    @Test
    void healCrystalsHealTheBossFivePerCrystalEvery81Ticks() {
        SkeletonBossEntity boss = arena(200, true);
        boss.m_21153_(100);
        assertEquals(4, healCrystals(200).size());
        float before = boss.m_21223_();
        Launcher.tick(81);
        // Four crystals at 5 health each make +20 over the 81 ticks.
        assertEquals(before + 20, boss.m_21223_());
    }

    @Test
    void withoutACoreTheBossSummonsNoCrystals() {
        SkeletonBossEntity boss = arena(400, false);
        boss.m_21153_(100);
        Launcher.tick(600);
        assertTrue(near(MethorCrystalEntity.class, 400).isEmpty() && near(MethorRayCrystalEntity.class, 400).isEmpty());
        assertFalse(boss.m_20147_());
    }

    @Test
    void theFirstDeathIsNoDeathAndASaveKeepsPhaseTwo() {
        SkeletonBossEntity boss = arena(800, true);
        boss.m_6469_(DamageSource.f_19318_, 1000);
        Launcher.tick(1);
        // The lethal hit leaves the boss alive, and a save loaded into a fresh entity still
        // reports phase 2.
        assertFalse(boss.f_20890_);
        SkeletonBossEntity loaded = EntityInit.SKELETONBOSS.get().m_20615_(level());
        loaded.m_20258_(boss.m_20240_(new CompoundTag()));
        assertEquals(2, loaded.getPhase());
    }

    @Test
    void inPhaseTwoTheBossDiesForGood() {
        SkeletonBossEntity boss = arena(600, true);
        boss.setPhase(2);
        boss.m_6469_(DamageSource.f_19318_, 1000);
        // Already in phase 2, the same hit must have removed the boss within 25 ticks.
        Launcher.tick(25);
        assertTrue(boss.m_146910_());
    }
}
