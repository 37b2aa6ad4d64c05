/*
 * Checks that a fire iron wand's tooltip and its spell model property both follow the scroll put
 * into it. The wand helper builds a new wand on each call and holds it for one tick so it takes up
 * its spell. It then reads the tooltip lines and the property from that same stack. The first test
 * compares those results with fixed spell names, mana costs and kinds; the second checks that all
 * 18 wand items have the property registered.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import pelvitix.items.ItemWand;
import pelvitix.items.ModItems;

// I6: the wand's tooltip (spell and mana cost) and its "spell" model property.
class WandTooltipTest extends GameTest {
    /**
     * The property key; both tests look it up through ItemProperties on the wand's item.
     */
    static final ResourceLocation SPELL = new ResourceLocation("arkanemagicka", "spell");

    // A fire wand with the scroll put in, the spell taken up while held; returns {the property's own value (the model clamps it), tooltip lines}.
    static List<Object> wand(Item scroll) {
        ItemStack w = new ItemStack(ModItems.FIRE_IRON_WAND.get());
        if (scroll != null) ItemWand.addSpell(w, new ItemStack(scroll));
        player().m_21008_(InteractionHand.MAIN_HAND, w);
        // This tick happens while the wand is held, which lets it take up the scroll's spell
        // before the hand is cleared; the reads below then see that result on the same stack w.
        Launcher.tick(1);
        player().m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        List<Component> tip = new ArrayList<>();
        w.m_41720_().m_7373_(w, Launcher.clientLevel, tip, TooltipFlag.Default.NORMAL);
        float spell = ((ClampedItemPropertyFunction) ItemProperties.m_117829_(w.m_41720_(), SPELL)).m_142187_(w, Launcher.clientLevel, Launcher.localPlayer, 0);
        return List.of(spell, tip.stream().map(Component::getString).toList());
    }

    @Test
    void tooltipShowsSpellAndManaAndTheModelPropertyGivesTheSpellKind() {
        // With no scroll the value is 0 and the tooltip has no lines; each scroll gives its own
        // kind, 1 to 3, plus a spell line and a mana line.
        assertEquals(List.of(0F, List.of()), wand(null));
        assertEquals(List.of(1F, List.of("Spell: Spark Shot", "Mana: 25")), wand(ModItems.SPARKSHOOT.get()));
        assertEquals(List.of(2F, List.of("Spell: Dig", "Mana: 10")), wand(ModItems.DIGTOUCH.get()));
        assertEquals(List.of(3F, List.of("Spell: Night Vision", "Mana: 5")), wand(ModItems.NIGHTVISIONSELF.get()));
    }

    @Test
    void everyWandHasTheSpellProperty() {
        // Both counts walk the same registry entries, so the second assertion holds only if every
        // wand item has a non-null function for SPELL.
        long wands = ModItems.ITEMS.getEntries().stream().map(RegistryObject::get).filter(i -> i instanceof ItemWand).count();
        long with = ModItems.ITEMS.getEntries().stream().map(RegistryObject::get).filter(i -> i instanceof ItemWand)
                .map(i -> (ItemPropertyFunction) ItemProperties.m_117829_(i, SPELL)).filter(f -> f != null).count();
        assertEquals(18, wands);
        assertEquals(wands, with);
    }
}
