package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.Test;
import pelvitix.entity.*;
import pelvitix.items.ItemWand;
import pelvitix.items.ModItems;
import pelvitix.mod.ModAttributes;
import pelvitix.spells.InitSpells;

// Jobs G1 (mage), G2 (amber beetle, amber golem, ender fish) and G5 (projectiles, dark bullet), in x 15000..15199.
class MobsTest extends GameTest {
    // As a spawn egg or /summon makes a mob: finalizeSpawn, then added to the level.
    static <T extends Entity> T spawn(EntityType<T> type, int x, int y, int z) {
        return type.m_20592_(level(), ItemStack.f_41583_, null, new BlockPos(x, y, z), MobSpawnType.SPAWN_EGG, false, false);
    }

    static void floor(int x0, int y, int z0, int r) {
        for (int x = -r; x <= r; x++) for (int z = -r; z <= r; z++) level().m_7731_(new BlockPos(x0 + x, y - 1, z0 + z), Blocks.f_50069_.m_49966_(), 3);
    }

    static LivingEntity beetle(int x, int y, int z, Attribute resistance, double value) {
        LivingEntity b = spawn(EntityInit.AMBERBEETLE.get(), x, y, z);
        b.m_21051_(resistance).m_22100_(value);
        return b;
    }

    @Test
    void mageSpawnsWithAWandAndCastsItsSpellAtItsTarget() {
        floor(15000, 100, 0, 12);
        MageEntity mage = spawn(EntityInit.MAGE.get(), 15000, 100, 0);
        ItemStack wand = mage.m_21205_();
        assertTrue(List.of(ModItems.FIRE_IRON_WAND.get(), ModItems.LIGHT_IRON_WAND.get(), ModItems.WATER_IRON_WAND.get()).contains(wand.m_41720_()));
        assertNotNull(InitSpells.find(ItemWand.getSpell(wand, "spellid")));
        LivingEntity target = beetle(15008, 100, 0, ModAttributes.FIRERESISTANCE.get(), 0);
        mage.m_6710_(target);
        Launcher.tick(60);
        assertTrue(target.m_21223_() < target.m_21233_());
    }

    @Test
    void mageWithoutAWandDoesNotCast() {
        floor(15000, 100, 30, 12);
        MageEntity mage = spawn(EntityInit.MAGE.get(), 15000, 100, 30);
        mage.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        LivingEntity target = beetle(15008, 100, 30, ModAttributes.FIRERESISTANCE.get(), 0);
        mage.m_6710_(target);
        Launcher.tick(60);
        assertEquals(target.m_21233_(), target.m_21223_());
    }

    @Test
    void mageSkinIsLoadedAndSavedAsTextid() {
        CompoundTag tag = spawn(EntityInit.MAGE.get(), 15000, 100, 60).m_20240_(new CompoundTag());
        tag.m_128405_("textid", 4);
        MageEntity loaded = EntityInit.MAGE.get().m_20615_(level());
        loaded.m_20258_(tag);
        assertEquals("arkanemagicka:textures/entity/mage5.png", loaded.RandomTexture().toString());
        assertEquals(4, loaded.m_20240_(new CompoundTag()).m_128451_("textid"));
    }

    @Test
    void amberMobsSpawnOnlyOnGroundInTheDarkBelowSeaLevel() {
        BlockPos cave = new BlockPos(15050, 40, 0), high = new BlockPos(15052, 70, 0), open = new BlockPos(15054, 40, 0);
        for (BlockPos p : List.of(cave, high, open)) level().m_7731_(p.m_7495_(), Blocks.f_50069_.m_49966_(), 3);
        level().m_7731_(cave.m_6630_(5), Blocks.f_50069_.m_49966_(), 3);
        level().m_7731_(high.m_6630_(5), Blocks.f_50069_.m_49966_(), 3);
        for (EntityType<?> type : List.of(EntityInit.AMBERBEETLE.get(), EntityInit.AMBERGOLEM.get())) {
            @SuppressWarnings("unchecked")
            SpawnPlacements.SpawnPredicate<Entity> rule = (SpawnPlacements.SpawnPredicate<Entity>) SpawnPlacements.DATA.get(type).predicate();
            EntityType<Entity> t = (EntityType<Entity>) type;
            assertTrue(rule.test(t, level(), MobSpawnType.NATURAL, cave, level().f_46441_));
            assertFalse(rule.test(t, level(), MobSpawnType.NATURAL, high, level().f_46441_));
            assertFalse(rule.test(t, level(), MobSpawnType.NATURAL, open, level().f_46441_));
            assertFalse(rule.test(t, level(), MobSpawnType.NATURAL, cave.m_6630_(1), level().f_46441_));
        }
    }

    @Test
    void amberGolemHitIsReducedByEarthResistance() {
        floor(15100, 100, 0, 6);
        AmberGolemEntity golem = spawn(EntityInit.AMBERGOLEM.get(), 15100, 100, 0);
        LivingEntity target = beetle(15101, 100, 0, ModAttributes.EARTHRESISTANCE.get(), 10);
        golem.m_6710_(target);
        Launcher.tick(30);
        // 8 damage against earth resistance 10 by the armour rule: 8 * (1 - 6/25).
        assertEquals(10 - 6.08f, target.m_21223_(), 1e-3);
    }

    @Test
    void enderFishFliesToItsTargetAndBitesIt() {
        floor(15100, 100, 30, 6);
        EnderFishEntity fish = spawn(EntityInit.ENDERFISH.get(), 15100, 106, 30);
        LivingEntity target = beetle(15103, 100, 30, ModAttributes.DARKRESISTANCE.get(), 0);
        fish.m_6710_(target);
        Launcher.tick(20);
        assertEquals(10 - 4, target.m_21223_(), 1e-3);
        assertEquals(fish.m_21233_(), fish.m_21223_());
    }

    @Test
    void projectilesAndTheDarkBulletHitAndHurt() {
        floor(15150, 100, 0, 12);
        List<EntityType<? extends AbstractEntityMagicProjectile>> types = List.of(EntityInit.MAGICPROJECTILE.get(), EntityInit.FIREMAGICPROJECTILE.get(), EntityInit.FROSTMAGICPROJECTILE.get(), EntityInit.DARKSTONEMAGICPROJECTILE.get());
        for (int i = 0; i < types.size(); i++) {
            LivingEntity target = beetle(15154, 100, 3 * i, ModAttributes.FIRERESISTANCE.get(), 0);
            AbstractEntityMagicProjectile p = shoot(types.get(i), 15150, 3 * i);
            Launcher.tick(8);
            assertEquals(10 - 5, target.m_21223_(), 1e-3, types.get(i).toString());
            assertTrue(p.m_146910_());
        }
        LivingEntity target = beetle(15160, 100, 6, ModAttributes.DARKRESISTANCE.get(), 0);
        DarkBullet bullet = new DarkBullet(level(), spawn(EntityInit.AMBERBEETLE.get(), 15154, 100, 12), target, Direction.Axis.Y);
        level().m_7967_(bullet);
        Launcher.tick(60);
        assertEquals(10 - 4, target.m_21223_(), 1e-3);
        assertTrue(bullet.m_146910_());
    }

    @Test
    void onlyTheMatchingElementalResistanceAbsorbsProjectileDamage() {
        floor(15150, 100, 40, 6);
        LivingEntity fireproof = beetle(15154, 100, 40, ModAttributes.FIRERESISTANCE.get(), 10);
        LivingEntity waterproof = beetle(15154, 100, 43, ModAttributes.WATERRESISTANCE.get(), 10);
        shoot(EntityInit.FIREMAGICPROJECTILE.get(), 15150, 40);
        shoot(EntityInit.FIREMAGICPROJECTILE.get(), 15150, 43);
        Launcher.tick(8);
        assertEquals(10 - 3.5f, fireproof.m_21223_(), 1e-3);
        assertEquals(10 - 5, waterproof.m_21223_(), 1e-3);
    }

    private static AbstractEntityMagicProjectile shoot(EntityType<? extends AbstractEntityMagicProjectile> type, int x, int z) {
        AbstractEntityMagicProjectile p = type.m_20615_(level());
        p.m_36781_(5);
        p.m_6034_(x + 0.5, 100.3, z + 0.5);
        p.m_6686_(1, 0.05, 0, 1, 0);
        level().m_7967_(p);
        return p;
    }
}
