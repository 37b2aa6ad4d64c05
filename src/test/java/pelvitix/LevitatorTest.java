/*
 * Tests the levitator chest armour through the same actions a player takes. Sneak-using the held
 * item opens a menu whose slot 0 takes an ender essence jar, and using it normally puts it on. A
 * press of the hover key switches its "Active" flag and flight. The "Amount" of the jar stored in
 * the worn stack is the fuel that flight burns, and each test ends by emptying the chest slot and
 * main hand.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import pelvitix.blocks.ModBlocks;
import pelvitix.blocks.container.ContainerArkaneLevitator;
import pelvitix.items.ModItems;
import pelvitix.items.armor.ArkaneLevitator.ArkaneLevitatorArmorItem;
import pelvitix.mod.KeyRegistry;

// F3: the arkane levitator: jar menu on sneak-use, the hover key, flight while active and fuelled.
class LevitatorTest extends GameTest {
    static ItemStack jar(int amount) {
        // A jar stack whose block entity tag names ender essence and the given amount.
        ItemStack jar = new ItemStack(ModBlocks.ESSENCEJAR.get());
        jar.m_41698_("BlockEntityTag").m_128359_("FluidName", "arkanemagicka:ender_essence");
        jar.m_41698_("BlockEntityTag").m_128405_("Amount", amount);
        return jar;
    }

    // Sneak-uses the held levitator and clicks the menu's jar slot with the given stack on the cursor.
    static void clickJarSlot(ItemStack levitator, ItemStack carried) {
        player().m_21008_(InteractionHand.MAIN_HAND, levitator);
        // Crouching lasts only around the use call, so the item takes its sneak path and later
        // uses are not sneaking.
        player().m_20124_(Pose.CROUCHING);
        levitator.m_41720_().m_7203_(level(), player(), InteractionHand.MAIN_HAND);
        player().m_20124_(Pose.STANDING);
        assertInstanceOf(ContainerArkaneLevitator.class, player().f_36096_);
        player().f_36096_.m_142503_(carried);
        // Clicking slot 0 with the carried stack: a jar goes in, while an empty cursor picks out
        // whatever is there.
        player().f_36096_.m_150399_(0, 0, ClickType.PICKUP, player());
        player().f_36096_.m_6877_(player());
        // Closing and clearing the menu leaves nothing open for the next action.
        player().f_36096_ = null;
    }

    // Uses the held levitator (not sneaking), which puts it on; returns the worn stack after a tick.
    static ItemStack wear(ItemStack levitator) {
        levitator.m_41720_().m_7203_(level(), player(), InteractionHand.MAIN_HAND);
        // One tick lets the server settle the worn stack before it is read.
        Launcher.tick(1);
        return player().m_6844_(EquipmentSlot.CHEST);
    }

    // The client reads the press and sends the hover packet; the server's flight follows on its next tick.
    static void pressHover() {
        KeyRegistry.hover.setDown(true);
        KeyRegistry.hover.setDown(false);
        Launcher.tick(2);
    }

    static int fuel(ItemStack levitator) {
        // Optional.get throws if the levitator holds no jar.
        return ArkaneLevitatorArmorItem.getContents(levitator).findFirst().get().m_41783_().m_128469_("BlockEntityTag").m_128451_("Amount");
    }

    @AfterEach
    void takeOff() {
        player().m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
        player().m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        Launcher.tick(1);
    }

    @Test
    void fuelledActiveLevitatorFliesAtTheHasteSpeedAndDrainsItsJar() {
        ItemStack levitator = new ItemStack(ModItems.ARKANELEVITATOR.get());
        CompoundTag haste = new CompoundTag();
        haste.m_128359_("id", "arkanemagicka:haste");
        // Haste at level 2 raises the flight speed from the plain 0.02 seen in the next test to
        // 0.045.
        haste.m_128405_("lvl", 2);
        ListTag enchantments = new ListTag();
        enchantments.add(haste);
        levitator.m_41784_().m_128365_("Enchantments", enchantments);
        clickJarSlot(levitator, jar(1000));
        ItemStack worn = wear(levitator);
        assertEquals(ModBlocks.ESSENCEJAR.get().m_5456_(), ArkaneLevitatorArmorItem.getContents(worn).findFirst().get().m_41720_());
        assertFalse(player().m_150110_().f_35935_);
        pressHover();
        assertTrue(worn.m_41783_().m_128471_("Active"));
        assertTrue(player().m_150110_().f_35935_);
        assertEquals(0.045f, player().m_150110_().m_35942_());
        int before = fuel(worn);
        Launcher.tick(5);
        // Five ticks cost 50, so active flight burns 10 per tick.
        assertEquals(before - 50, fuel(worn));
        pressHover();
        assertFalse(player().m_150110_().f_35935_);
        // Switching off restores the 0.05 speed.
        assertEquals(0.05f, player().m_150110_().m_35942_());
    }

    @Test
    void flightEndsWhenTheJarRunsDry() {
        ItemStack levitator = new ItemStack(ModItems.ARKANELEVITATOR.get());
        // At 10 per tick, 30 fuel lasts only a few ticks of flight.
        clickJarSlot(levitator, jar(30));
        ItemStack worn = wear(levitator);
        pressHover();
        assertTrue(player().m_150110_().f_35935_);
        assertEquals(0.02f, player().m_150110_().m_35942_());
        Launcher.tick(2);
        assertEquals(0, fuel(worn));
        assertFalse(player().m_150110_().f_35935_);
        // Running dry ends flight the same way as the key does, with the speed back at 0.05.
        assertEquals(0.05f, player().m_150110_().m_35942_());
    }

    @Test
    void activeLevitatorWhoseJarWasTakenOutDoesNotFly() {
        ItemStack levitator = new ItemStack(ModItems.ARKANELEVITATOR.get());
        levitator.m_41784_().m_128379_("Active", true); // left on from an earlier flight
        clickJarSlot(levitator, jar(1000));
        // The empty cursor takes the jar back out, leaving a levitator marked Active with no
        // contents; wearing it must neither throw nor fly.
        clickJarSlot(levitator, ItemStack.f_41583_);
        assertFalse(ArkaneLevitatorArmorItem.getContents(levitator).findAny().isPresent());
        assertDoesNotThrow(() -> wear(levitator));
        assertFalse(player().m_150110_().f_35935_);
    }
}
