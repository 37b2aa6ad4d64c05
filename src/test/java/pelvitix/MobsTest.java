/*
 * Spawns the mod's mobs and projectiles into the shared level and checks their loadout, spawn
 * rules and damage. Each test works in its own strip of x from 15000, so the arenas never overlap.
 * spawn, floor, beetle and shoot build the scene, and Launcher.tick drives the AI and the flight.
 * The @AfterEach hook discards every non-player entity in the range, so nothing keeps acting in a
 * later test. Damage is read from the target beetle's health, and the assertions take its max as
 * 10.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.*;
import pelvitix.entity.*;
import pelvitix.items.*;
import pelvitix.mod.ModAttributes;
import pelvitix.spells.InitSpells;

// Jobs G1 (mage), G2 (amber beetle, amber golem, ender fish) and G5 (projectiles, dark bullet), in x 15000..15199.
class MobsTest extends GameTest {
    // As a spawn egg or /summon makes a mob: finalizeSpawn, then added to the level.
    static <T extends Entity> T spawn(EntityType<T> type, int x, int y, int z) {
        return type.m_20592_(level(), ItemStack.f_41583_, null, new BlockPos(x, y, z), MobSpawnType.SPAWN_EGG, false, false);
    }

    static void floor(int x0, int y, int z0, int r) {
        // Lays a (2r+1) by (2r+1) square of stone one block below y, centred on x0, z0. For
        // example, r = 12 gives 25 by 25 blocks.
        for (int x = -r; x <= r; x++) for (int z = -r; z <= r; z++) level().m_7731_(new BlockPos(x0 + x, y - 1, z0 + z), Blocks.f_50069_.m_49966_(), 3);
    }

    // Discards what a test left in x 15000..15999, so it stops ticking in later tests.
    static void discardAll() {
        // The box spans y and z from -2000 to 2000 and stops just short of x 16000. Players are
        // excluded so the shared test player survives.
        level().m_6443_(Entity.class, new AABB(15000, -2000, -2000, 15999.9, 2000, 2000), e -> !(e instanceof Player)).forEach(Entity::m_146870_);
    }

    @AfterEach
    void clear() {
        discardAll();
    }

    // A target beetle with its AI off (as NoAI), so it stays where it was put.
    static LivingEntity beetle(int x, int z) {
        AmberBeetleEntity b = spawn(EntityInit.AMBERBEETLE.get(), x, 100, z);
        b.m_21557_(true);
        return b;
    }

    static AbstractEntityMagicProjectile shoot(EntityType<? extends AbstractEntityMagicProjectile> type, int x, int z) {
        // The projectile starts at the centre of block x, z at height 100.3 and flies along +x. A
        // beetle four blocks further on in the same z row therefore lies in its path. The 5 set
        // here matches the 5 points each plain hit takes off in the assertions.
        AbstractEntityMagicProjectile p = type.m_20615_(level());
        p.m_36781_(5);
        p.m_6034_(x + 0.5, 100.3, z + 0.5);
        p.m_6686_(1, 0.05, 0, 1, 0);
        level().m_7967_(p);
        return p;
    }

    @Test
    void mageSpawnsWithAWandAndASkinAndCastsItsSpellAtItsTarget() {
        floor(15000, 100, 0, 12);
        Set<Integer> skins = new HashSet<>();
        // Twenty mages are spawned at y 90, below the floor, out of the arena. More than one
        // distinct texture shows the skin is chosen at random, and every value must fall in 0..5.
        for (int i = 0; i < 20; i++) skins.add(spawn(EntityInit.MAGE.get(), 15030, 90, 0).getTexture());
        assertTrue(skins.size() > 1 && Set.of(0, 1, 2, 3, 4, 5).containsAll(skins));
        MageEntity mage = spawn(EntityInit.MAGE.get(), 15000, 100, 0);
        ItemStack wand = mage.m_21205_();
        assertTrue(List.of(ModItems.FIRE_IRON_WAND.get(), ModItems.LIGHT_IRON_WAND.get(), ModItems.WATER_IRON_WAND.get()).contains(wand.m_41720_()));
        // The wand must carry a spell id that InitSpells.find resolves.
        assertNotNull(InitSpells.find(ItemWand.getSpell(wand, "spellid")));
        LivingEntity target = beetle(15008, 0);
        mage.m_6710_(target);
        // Sixty ticks give the mage time to turn, cast and land its spell on the beetle 8 blocks
        // east.
        Launcher.tick(60);
        assertTrue(target.m_21223_() < target.m_21233_());
    }

    @Test
    void mageWithoutAWandDoesNotCast() {
        floor(15000, 100, 30, 12);
        MageEntity mage = spawn(EntityInit.MAGE.get(), 15000, 100, 30);
        // With the main hand emptied, the target keeps full health after the same 60 ticks, which
        // shows no cast took place.
        mage.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        LivingEntity target = beetle(15008, 30);
        mage.m_6710_(target);
        Launcher.tick(60);
        assertEquals(target.m_21233_(), target.m_21223_());
    }

    @SuppressWarnings("unchecked")
    @Test
    void amberMobsSpawnOnlyOnGroundInTheDarkBelowSeaLevel() {
        BlockPos cave = new BlockPos(15050, 40, 0), high = new BlockPos(15052, 70, 0), open = new BlockPos(15054, 40, 0);
        // Stone goes under cave, high and open, and under the two raised positions, which gives
        // cave and high a roof. open has no roof, high sits at y 70, and the one-block-raised cave
        // position has no ground directly beneath it.
        for (BlockPos p : List.of(cave, high, open, cave.m_6630_(6), high.m_6630_(6))) level().m_7731_(p.m_7495_(), Blocks.f_50069_.m_49966_(), 3);
        for (EntityType<?> type : List.of(EntityInit.AMBERBEETLE.get(), EntityInit.AMBERGOLEM.get())) {
            // The registered predicate is cast to accept any entity, so it can be called directly
            // with the NATURAL reason.
            var rule = (SpawnPlacements.SpawnPredicate<Entity>) SpawnPlacements.DATA.get(type).predicate();
            var t = (EntityType<Entity>) type;
            assertTrue(rule.test(t, level(), MobSpawnType.NATURAL, cave, level().f_46441_));
            for (BlockPos p : List.of(high, open, cave.m_6630_(1))) assertFalse(rule.test(t, level(), MobSpawnType.NATURAL, p, level().f_46441_));
        }
    }

    @Test
    void amberGolemHitIsReducedByEarthResistance() {
        floor(15100, 100, 0, 6);
        AmberGolemEntity golem = spawn(EntityInit.AMBERGOLEM.get(), 15100, 100, 0);
        LivingEntity target = beetle(15101, 0);
        target.m_21051_(ModAttributes.EARTHRESISTANCE.get()).m_22100_(10);
        golem.m_6710_(target);
        // Thirty ticks allow exactly one golem hit. A second hit would drop the health below the
        // asserted value.
        Launcher.tick(30);
        // 8 damage against earth resistance 10 by the armour rule: 8 * (1 - 6/25).
        assertEquals(10 - 6.08f, target.m_21223_(), 1e-3);
    }

    @Test
    void enderFishBitesItsTargetAndTakesNoFallDamage() {
        floor(15100, 100, 30, 6);
        EnderFishEntity fish = spawn(EntityInit.ENDERFISH.get(), 15100, 106, 30);
        LivingEntity target = beetle(15103, 30);
        fish.m_6710_(target);
        // The fish starts six blocks above the floor. Its full health after landing shows the fall
        // did no harm, and the target loses 4 to one bite.
        Launcher.tick(20);
        assertEquals(10 - 4, target.m_21223_(), 1e-3);
        assertEquals(fish.m_21233_(), fish.m_21223_());
    }

    @Test
    void projectilesAndTheDarkBulletHitAndHurt() {
        floor(15150, 100, 0, 12);
        var types = List.of(EntityInit.MAGICPROJECTILE.get(), EntityInit.FIREMAGICPROJECTILE.get(), EntityInit.FROSTMAGICPROJECTILE.get(), EntityInit.DARKSTONEMAGICPROJECTILE.get());
        // Each of the four projectile types gets its own row, 3 blocks apart in z, and flies at
        // its own beetle four blocks ahead.
        for (int i = 0; i < types.size(); i++) {
            LivingEntity target = beetle(15154, 3 * i);
            AbstractEntityMagicProjectile p = shoot(types.get(i), 15150, 3 * i);
            // Eight ticks let the projectile cover four blocks and hit. After the hit it must be
            // removed from the level.
            Launcher.tick(8);
            assertEquals(10 - 5, target.m_21223_(), 1e-3, types.get(i).toString());
            assertTrue(p.m_146910_());
        }
        LivingEntity target = beetle(15160, 6);
        // A second, AI-less beetle at z 12 fires the bullet at the target at x 15160, z 6. The
        // bullet gets 60 ticks to arrive and must be gone afterwards.
        DarkBullet bullet = new DarkBullet(level(), beetle(15154, 12), target, Direction.Axis.Y);
        level().m_7967_(bullet);
        Launcher.tick(60);
        assertEquals(10 - 4, target.m_21223_(), 1e-3);
        assertTrue(bullet.m_146910_());
    }

    @Test
    void onlyTheMatchingElementalResistanceAbsorbsProjectileDamage() {
        floor(15150, 100, 40, 6);
        LivingEntity fireproof = beetle(15154, 40), waterproof = beetle(15154, 43);
        fireproof.m_21051_(ModAttributes.FIRERESISTANCE.get()).m_22100_(10);
        waterproof.m_21051_(ModAttributes.WATERRESISTANCE.get()).m_22100_(10);
        shoot(EntityInit.FIREMAGICPROJECTILE.get(), 15150, 40);
        shoot(EntityInit.FIREMAGICPROJECTILE.get(), 15150, 43);
        Launcher.tick(8);
        // Fire resistance 10 cuts the fire hit from 5 to 3.5, a 30% cut. Water resistance 10
        // leaves the fire hit at the full 5.
        assertEquals(10 - 3.5f, fireproof.m_21223_(), 1e-3);
        assertEquals(10 - 5, waterproof.m_21223_(), 1e-3);
    }
}
