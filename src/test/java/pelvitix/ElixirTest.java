/*
 * Checks the affinity and resistance elixirs: drinking one gives a potion effect that raises one
 * attribute while it lasts. The first test goes through the item's use and the game's ticks. The
 * second calls m_5922_ directly on each of the twelve elixirs, for water, fire, earth, air, dark
 * and light times affinity and resistance. It checks every attribute each time, and after each
 * elixir it removes only the effects that elixir added.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import pelvitix.items.ModItems;
import pelvitix.mod.ModAttributes;

// F5: elixirs drunk as the game does give their effect, and the effect raises its attribute while it lasts.
class ElixirTest extends GameTest {
    @Test
    void drunkElixirGivesItsEffectWhichRaisesItsAttributeWhileItLasts() {
        Attribute water = ModAttributes.WATERAFFINITY.get();
        double before = player().m_21133_(water);
        ItemStack elixir = new ItemStack(ModItems.WATERAFFINITYELIXIR.get());
        player().m_21008_(InteractionHand.MAIN_HAND, elixir);
        // This starts the use; the stack is consumed only after ticks pass.
        elixir.m_41720_().m_7203_(level(), player(), InteractionHand.MAIN_HAND);
        // After 31 ticks the attribute has not changed yet; the extra tick below completes the
        // drink, and the hand is then empty.
        Launcher.tick(31);
        assertEquals(before, player().m_21133_(water));
        Launcher.tick(1);
        assertTrue(player().m_21120_(InteractionHand.MAIN_HAND).m_41619_());
        // The effect is found by its modifiers map containing the water affinity attribute, not by
        // its name.
        MobEffectInstance effect = player().m_21220_().stream().filter(e -> e.m_19544_().modifiers.containsKey(water)).findFirst().orElseThrow();
        assertEquals(before + 3, player().m_21133_(water));
        // Removing the effect must take the +3 back off.
        player().m_21195_(effect.m_19544_());
        assertEquals(before, player().m_21133_(water));
    }

    @Test
    void eachElixirRaisesItsOwnAttributeOnly() {
        // This gives 12 names in pairs, for example "water_affinity" then "water_resistance".
        List<String> names = List.of("water", "fire", "earth", "air", "dark", "light").stream().flatMap(e -> List.of(e + "_affinity", e + "_resistance").stream()).toList();
        // Underscores are dropped for the attribute id, so "water_affinity" maps to
        // arkanemagicka:arkanemagicka.wateraffinity.
        List<Attribute> attributes = names.stream().map(n -> ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("arkanemagicka", "arkanemagicka." + n.replace("_", "")))).toList();
        for (int i = 0; i < names.size(); i++) {
            // The elixir ids keep the underscore, for example arkanemagicka:water_affinity_elixir.
            Item elixir = ForgeRegistries.ITEMS.getValue(new ResourceLocation("arkanemagicka", names.get(i) + "_elixir"));
            double[] before = attributes.stream().mapToDouble(player()::m_21133_).toArray();
            List<MobEffectInstance> had = List.copyOf(player().m_21220_());
            // Calling m_5922_ directly skips the wait for the use to finish.
            elixir.m_5922_(new ItemStack(elixir), level(), player());
            // Only the matching attribute, where i == j, may rise by 3; each of the other eleven
            // must stay as it was.
            for (int j = 0; j < names.size(); j++) assertEquals(before[j] + (i == j ? 3 : 0), player().m_21133_(attributes.get(j)), elixir + " / " + names.get(j));
            // Effects present before this elixir are kept; the rest are removed, so the next
            // elixir starts from the same attributes.
            player().m_21220_().stream().filter(e -> !had.contains(e)).toList().forEach(e -> player().m_21195_(e.m_19544_()));
        }
    }
}
