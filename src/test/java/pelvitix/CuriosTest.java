/*
 * Checks that wearable items act only from the Curios slots they belong to, and that the amber
 * necklace shortens wand cooldowns. Items go in and out through CuriosApi.setCurio by slot type
 * and index, and each test puts an empty stack back so the player keeps no curio.
 * shortestCooldown() holds a healing-spell wand, casts it repeatedly, and measures each cooldown
 * in ticks. It restores the player's mana and main hand afterwards.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemCooldowns;
import org.junit.jupiter.api.Test;
import pelvitix.capability.IMana;
import pelvitix.capability.PlayerManaCapability;
import pelvitix.items.ItemWand;
import pelvitix.items.ModItems;
import pelvitix.mod.ModAttributes;
import top.theillusivec4.curios.api.CuriosApi;

// F4: rings and necklaces worn in the Curios stand-in's slots.
class CuriosTest extends GameTest {
    @Test
    void ringInARingSlotRaisesItsAffinityUntilTakenOff() {
        double water = player().m_21133_(ModAttributes.WATERAFFINITY.get());
        // This is index 1 of the "ring" slot type; the affinity is read before and after, so the
        // test expects exactly +5.
        CuriosApi.setCurio(player(), "ring", 1, new ItemStack(ModItems.WATER_IRON_RING.get()));
        assertEquals(water + 5, player().m_21133_(ModAttributes.WATERAFFINITY.get()));
        // Setting the empty stack takes the ring off, and the attribute must return to its
        // starting value.
        CuriosApi.setCurio(player(), "ring", 1, ItemStack.f_41583_);
        assertEquals(water, player().m_21133_(ModAttributes.WATERAFFINITY.get()));
    }

    @Test
    void ringInANecklaceSlotGivesNothing() {
        double fire = player().m_21133_(ModAttributes.FIREAFFINITY.get());
        CuriosApi.setCurio(player(), "necklace", 0, new ItemStack(ModItems.FIRE_IRON_RING.get()));
        assertEquals(fire, player().m_21133_(ModAttributes.FIREAFFINITY.get()));
        // The slot is cleared so the ring does not carry over into later tests.
        CuriosApi.setCurio(player(), "necklace", 0, ItemStack.f_41583_);
    }

    // Casts 30 times and returns the shortest cooldown seen (ticks until the wand can be used again).
    static int shortestCooldown() {
        IMana mana = PlayerManaCapability.getMana(player()).orElseThrow(IllegalStateException::new);
        float had = mana.getMana();
        ItemStack wand = new ItemStack(ModItems.WATER_IRON_WAND.get());
        ItemWand.setSpell(wand, new ResourceLocation("arkanemagicka", "healingspell"));
        player().m_21008_(InteractionHand.MAIN_HAND, wand);
        ItemCooldowns cooldowns = player().m_36335_();
        // The minimum starts at Integer.MAX_VALUE, so the first cast always sets it.
        int shortest = Integer.MAX_VALUE;
        for (int i = 0; i < 30; i++) {
            wand.m_41720_().m_7203_(level(), player(), InteractionHand.MAIN_HAND);
            int t = 0;
            // Advances only the cooldown tracker, one step per count, until the wand is no longer
            // on cooldown; t is that cooldown in ticks.
            while (cooldowns.m_41519_(wand.m_41720_())) { cooldowns.m_41518_(); t++; }
            shortest = Math.min(shortest, t);
        }
        player().m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        // The mana is put back, so that 30 casts do not leave the player drained for other tests.
        mana.setMana(had);
        return shortest;
    }

    @Test
    void amberNecklaceSometimesCutsAThirdOffTheWandCooldown() {
        // Without a necklace the shortest of 30 cooldowns is 30 ticks.
        assertEquals(30, shortestCooldown());
        CuriosApi.setCurio(player(), "necklace", 1, new ItemStack(ModItems.AMBER_NECKLACE.get()));
        // With the necklace the minimum drops to 20, a third off. Taking the minimum over 30 casts
        // only needs the cut to happen once.
        assertEquals(20, shortestCooldown());
        CuriosApi.setCurio(player(), "necklace", 1, ItemStack.f_41583_);
    }
}
