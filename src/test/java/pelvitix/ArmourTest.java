/*
 * Equips armour the way the game does, by using the held item, and compares the player's
 * attributes before wearing, while worn and after removal. wear and takeOff each run one tick, so
 * the equipment change takes effect before the next reading.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.Test;
import pelvitix.items.ModItems;
import pelvitix.mod.ModAttributes;

// F1, F2: armour worn as the game equips it (use from the hand) changes the wearer's attributes.
class ArmourTest extends GameTest {
    static double get(Attribute a) { return player().m_21133_(a); }

    static void wear(ItemStack piece) {
        player().m_21008_(InteractionHand.MAIN_HAND, piece);
        // Using the piece from the main hand moves it into its armour slot, the same way a player
        // equips it.
        piece.m_41720_().m_7203_(level(), player(), InteractionHand.MAIN_HAND);
        Launcher.tick(1);
    }

    static void takeOff(EquipmentSlot slot) {
        // Clears both the armour slot and the main hand, so nothing is left to affect later
        // readings.
        player().m_8061_(slot, ItemStack.f_41583_);
        player().m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        Launcher.tick(1);
    }

    @Test
    void wornElementalPieceRaisesItsResistanceLowersTheOppositeAndAddsArmour() {
        // Starting values are recorded first, so the checks hold whatever the player already has.
        double water = get(ModAttributes.WATERRESISTANCE.get()), fire = get(ModAttributes.FIRERESISTANCE.get()), armour = get(Attributes.f_22284_), tough = get(Attributes.f_22285_);
        wear(new ItemStack(ModItems.ENDERWATERMAGICTUNIC.get()));
        assertEquals(water + 6, get(ModAttributes.WATERRESISTANCE.get()));
        assertEquals(fire - 6, get(ModAttributes.FIRERESISTANCE.get()));
        assertEquals(armour + 6, get(Attributes.f_22284_));
        // Toughness is compared with the value read from the tunic itself.
        assertEquals(tough + ModItems.ENDERWATERMAGICTUNIC.get().m_40405_(), get(Attributes.f_22285_));
        takeOff(EquipmentSlot.CHEST);
        // Both values return to their start once the chest slot is cleared, which ties the
        // modifiers to wearing the piece.
        assertEquals(water, get(ModAttributes.WATERRESISTANCE.get()));
        assertEquals(armour, get(Attributes.f_22284_));
    }

    @Test
    void pieceHeldInTheHandGivesNothing() {
        double earth = get(ModAttributes.EARTHRESISTANCE.get()), armour = get(Attributes.f_22284_);
        player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.EARTHMAGICHAT.get()));
        Launcher.tick(1);
        assertEquals(earth, get(ModAttributes.EARTHRESISTANCE.get()));
        assertEquals(armour, get(Attributes.f_22284_));
        // Clearing the main hand removes the held hat before later tests run.
        takeOff(EquipmentSlot.MAINHAND);
    }

    @Test
    void travellerBootsRaiseStepHeightAndSpeedUntilTakenOff() {
        double speed = get(Attributes.f_22279_);
        wear(new ItemStack(ModItems.TRAVELLERBOOTS.get()));
        // Step height is 1.0 while worn and back to 0.6, the player default, once the boots are
        // off.
        assertEquals(1.0f, player().f_19793_);
        // The tolerance allows for the rounding error of adding 0.04 to a double.
        assertEquals(speed + 0.04, get(Attributes.f_22279_), 1e-9);
        takeOff(EquipmentSlot.FEET);
        assertEquals(0.6f, player().f_19793_);
        assertEquals(speed, get(Attributes.f_22279_), 1e-9);
    }
}
