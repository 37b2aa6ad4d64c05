/*
 * Checks the gluttonous chest mob, all at x 15300 and up. The first test makes the chest through
 * its pedestal ritual, places it, lets it eat dropped stacks, opens its menu, then kills it and
 * counts the items it drops. The other tests spawn the chest directly to check a full inventory
 * and saving and loading. After every test, MobsTest.discardAll removes what was spawned.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.*;
import pelvitix.blocks.ModBlocks;
import pelvitix.blocks.container.GluttonousChestInventoryContainer;
import pelvitix.blocks.tile.TileSimpleInventory;
import pelvitix.entity.*;
import pelvitix.items.ModItems;
import pelvitix.rituals.RitualRegistry;

// Job G4: the gluttonous chest, in x 15300..15399.
class GluttonousChestTest extends GameTest {
    /**
     * Spawns the stack as an item entity at y 100 at the given x and z.
     */
    static ItemEntity drop(double x, double z, ItemStack stack) {
        ItemEntity e = new ItemEntity(level(), x, 100, z, stack);
        level().m_7967_(e);
        return e;
    }

    @AfterEach
    void clear() {
        MobsTest.discardAll();
    }

    @Test
    void chestFromItsRitualEatsItemsOpensItsMenuAndDropsItsContentsOnDeath() {
        MobsTest.floor(15300, 100, 0, 6);
        BlockPos pedestal = new BlockPos(15303, 100, 0);
        level().m_7731_(pedestal, ModBlocks.PEDESTAL.get().m_49966_(), 3);
        TileSimpleInventory tile = (TileSimpleInventory) level().m_7702_(pedestal);
        tile.getItemHandler().m_6836_(0, new ItemStack(Blocks.f_50087_));
        // Starting the ritual replaces the pedestal's chest item with the gluttonous chest item,
        // as checked just below.
        RitualRegistry.GLUTTONOUS_CHEST.start(level(), pedestal, tile.getItemHandler().m_8020_(0));
        ItemStack egg = tile.getItemHandler().m_8020_(0);
        assertSame(ModItems.GLUTTONOUS_CHEST.get(), egg.m_41720_());
        BlockPos ground = new BlockPos(15300, 99, 0);
        // The item is used on the top face of the ground block, which puts the chest entity above
        // it; it is then found within two blocks.
        egg.m_41720_().m_6225_(new UseOnContext(level(), null, InteractionHand.MAIN_HAND, egg, new BlockHitResult(Vec3.m_82512_(ground), Direction.UP, ground, false)));
        GluttonousChestEntity chest = level().m_45976_(GluttonousChestEntity.class, new AABB(ground).m_82400_(2)).get(0);

        ItemEntity iron = drop(15301.5, 0.5, new ItemStack(Items.f_42416_, 5)), diamonds = drop(15299.5, 0.5, new ItemStack(Items.f_42415_, 3));
        Launcher.tick(20); // one stack a bite, a bite every 15 ticks; the second stack lies where it fell
        assertTrue(iron.m_146910_() && diamonds.m_146910_());
        int[] held = new int[2];
        // Iron is counted in held[0] and everything else in held[1]; the expected totals are the 5
        // iron and 3 diamonds dropped.
        for (int i = 0; i < chest.chestinv.m_6643_(); i++) held[chest.chestinv.m_8020_(i).m_41720_() == Items.f_42416_ ? 0 : 1] += chest.chestinv.m_8020_(i).m_41613_();
        assertArrayEquals(new int[] {5, 3}, held);

        chest.m_6096_(player(), InteractionHand.MAIN_HAND);
        try {
            GluttonousChestInventoryContainer menu = (GluttonousChestInventoryContainer) player().f_36096_;
            assertFalse(menu.m_38853_(0).m_7993_().m_41619_());
        } finally {
            player().f_36096_ = null;
            Launcher.localPlayer.f_36096_ = null;
            Minecraft.m_91087_().f_91080_ = null;
        }

        // 100 damage kills the chest. Its contents come out as two item entities holding 8 items,
        // 5 + 3.
        chest.m_6469_(DamageSource.f_19318_, 100);
        var drops = level().m_45976_(ItemEntity.class, chest.m_142469_().m_82400_(2));
        assertEquals(2, drops.size());
        assertEquals(8, drops.stream().mapToInt(e -> e.m_32055_().m_41613_()).sum());
    }

    @Test
    void aFullChestLeavesItemsItCannotHoldOnTheGround() {
        MobsTest.floor(15300, 100, 30, 4);
        GluttonousChestEntity chest = MobsTest.spawn(EntityInit.GLUTTONOUSCHEST.get(), 15300, 100, 30);
        // Every slot is filled with 64 iron, so the dropped diamond has nowhere to go and must
        // remain.
        for (int i = 0; i < chest.chestinv.m_6643_(); i++) chest.chestinv.m_6836_(i, new ItemStack(Items.f_42416_, 64));
        ItemEntity diamond = drop(15301.5, 30.5, new ItemStack(Items.f_42415_));
        Launcher.tick(3);
        assertFalse(diamond.m_146910_());
    }

    @Test
    void chestContentsAreSavedAndLoaded() {
        GluttonousChestEntity chest = MobsTest.spawn(EntityInit.GLUTTONOUSCHEST.get(), 15300, 100, 60);
        chest.chestinv.m_6836_(20, new ItemStack(Items.f_42415_, 7));
        // Only the saved tag carries the contents into a new entity; the original entity is
        // removed first.
        CompoundTag tag = chest.m_20240_(new CompoundTag());
        chest.m_146870_();
        GluttonousChestEntity loaded = EntityInit.GLUTTONOUSCHEST.get().m_20615_(level());
        loaded.m_20258_(tag);
        assertEquals(7, loaded.chestinv.m_8020_(20).m_41613_());
    }
}
