/*
 * Client screen over an AspectContainer. It reads the container's slot list and held aspect every
 * frame and draws each as an item icon. A hit on a slot becomes an AspectClickPacket carrying the
 * menu id, the slot's index in the list, the click type and the slot's aspect. The screen changes
 * no container state itself, so what it draws changes only when the container is updated.
 */
package pelvitix.aspects;

import com.mojang.blaze3d.vertex.PoseStack;

import pelvitix.mod.Networking;
import pelvitix.mod.net.AspectClickPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Draws the known aspects of the visible slots and the held aspect at the cursor. A click on a
 * visible, clickable slot is sent to the server: PUT on a removable slot while an aspect is held,
 * TAKE otherwise.
 */
public abstract class AspectContainerScreen<T extends AspectContainer> extends AbstractContainerScreen<T> {

    /**
     * The same object as the menu given to the super constructor, kept as T so the aspect
     * accessors need no cast.
     */
    public T aspectContainer;

    public AspectContainerScreen(T container, Inventory inv, Component title) {
        super(container, inv, title);
        this.aspectContainer = container;
    }

    @Override
    protected void m_7286_(PoseStack matrixStack, float partialTicks, int x, int y) {
        for (AspectSlot slot : aspectContainer.getAspectSlots()) {
            // Drawing needs the slot to be visible and not hidden, while a click below tests
            // visible only, so a hidden slot can still be clicked.
            if (slot.visible && !slot.hidden && slot.known && slot.getAspect() != AspectRegistry.EMPTY) {
                renderAspect(slot.getAspect(), this.f_97735_ + slot.x, this.f_97736_ + slot.y);
            }
        }
        Aspect held = aspectContainer.getHeldAspect();
        // Null and EMPTY both count as holding nothing here, but the click handler treats only
        // null that way.
        if (held != null && held != AspectRegistry.EMPTY) {
            // Moving back 8 pixels centres the 16-pixel icon on the cursor: with the cursor at
            // 120,80 it is drawn from 112,72.
            renderAspect(held, x - 8, y - 8);
        }
    }

    /**
     * The icon is the item registered as "arkanemagicka:<name>_aspect", so every aspect name needs
     * such an item.
     */
    private static void renderAspect(Aspect aspect, int x, int y) {
        Minecraft.m_91087_().m_91291_().m_115123_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("arkanemagicka", aspect.name() + "_aspect"))), x, y);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Slots are tested in list order and the first hit wins; i is sent as the index and must
        // match the server's slot list.
        for (int i = 0; i < aspectContainer.getAspectSlots().size(); i++) {
            AspectSlot slot = aspectContainer.getAspectSlots().get(i);
            int sx = this.f_97735_ + slot.x;
            int sy = this.f_97736_ + slot.y;
            // The hit box is 16 by 16 with the right and bottom edges excluded: a slot at 108,58
            // takes x from 108 up to but not including 124.
            if (slot.visible && slot.clickable && mouseX >= sx && mouseX < sx + 16 && mouseY >= sy && mouseY < sy + 16) {
                // A held EMPTY aspect is not null, so it still gives PUT on a removable slot.
                AspectClickPacket.ClickType type = slot.removeable && aspectContainer.getHeldAspect() != null ? AspectClickPacket.ClickType.PUT : AspectClickPacket.ClickType.TAKE;
                Networking.INSTANCE.sendToServer(new AspectClickPacket(aspectContainer.f_38840_, i, type, slot.getAspect()));
                return true;
            }
        }
        // Clicks that hit no aspect slot go to the normal menu handling.
        return super.m_6375_(mouseX, mouseY, button);
    }
}
