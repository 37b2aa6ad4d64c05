/*
 * Checks what the HUD draws after the overlay by posting RenderGameOverlayEvent.Post and reading
 * back the last blit as x, y, width and height. The mana bar appears only while the client player
 * holds a wand. The levitator's fuel gauge shrinks from the top as its jar holds less. Each test
 * gives back what it put in the client player's hand or chest slot, and puts the mana back to its
 * maximum.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.Test;
import pelvitix.blocks.ModBlocks;
import pelvitix.capability.PlayerManaCapability;
import pelvitix.items.ModItems;
import pelvitix.items.armor.ArkaneLevitator.ArkaneLevitatorArmorItem;

// I2: the HUD drawn after the overlay: the mana bar with a wand in hand, the levitator's fuel gauge.
class HudTest extends GameTest {
    // Draws the HUD once and returns the last blit (x, y, w, h), null when nothing was drawn.
    static int[] draw() {
        // The last blit is reset first, so a null result means this post drew nothing.
        GuiComponent.lastBlit = null;
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new PoseStack(), RenderGameOverlayEvent.ElementType.ALL));
        return GuiComponent.lastBlit;
    }

    @Test
    void manaBarShowsTheSyncedManaWhileAWandIsHeld() {
        PlayerManaCapability.getMana(player()).ifPresent(m -> m.setMana(50));
        // One tick lets the mana of 50 set on the server reach the client before drawing.
        Launcher.tick(1);
        assertNull(draw());
        // A wand in the off hand is enough to make the bar appear.
        Launcher.localPlayer.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ModItems.FIRE_IRON_WAND.get()));
        int[] bar = draw();
        Launcher.localPlayer.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        PlayerManaCapability.getMana(player()).ifPresent(m -> m.setMana(m.getMaxMana()));
        assertArrayEquals(new int[] {13, 17, 28, 5}, bar);
    }

    @Test
    void levitatorGaugeDrainsFromTheTopAndAnEmptyOneShowsNoFuel() {
        ItemStack levitator = new ItemStack(ModItems.ARKANELEVITATOR.get());
        Launcher.localPlayer.m_8061_(EquipmentSlot.CHEST, levitator);
        int[] empty = draw();
        ItemStack jar = new ItemStack(ModBlocks.ESSENCEJAR.get());
        // The jar stack is given an Amount of 2500 in its BlockEntityTag before it is put into the
        // levitator.
        jar.m_41698_("BlockEntityTag").m_128405_("Amount", 2500);
        ArkaneLevitatorArmorItem.addJar(levitator, jar);
        int[] quarter = draw();
        Launcher.localPlayer.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
        // The gauge's bottom edge stays at y 144. The empty gauge has height 0; with 2500 it has
        // height 14, drawn from y 130, since 144 − 14 = 130.
        assertArrayEquals(new int[] {12, 144, 5, 0}, empty);
        assertArrayEquals(new int[] {12, 130, 5, 14}, quarter);
    }
}
