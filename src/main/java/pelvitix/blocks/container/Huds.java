/*
 * Client overlay hook that decides which HUDs to draw after the ALL overlay element. The mana bar
 * is shown when either hand holds an ItemWand, and the essence gauge when the chest slot holds an
 * ArkaneLevitatorArmorItem. Both HUD objects are shared static instances.
 */
package pelvitix.blocks.container;

import pelvitix.items.ItemWand;
import pelvitix.items.armor.ArkaneLevitator.ArkaneLevitatorArmorItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "arkanemagicka", value = {Dist.CLIENT})
public class Huds {

    private static final GuiManaHUD manaHUD = new GuiManaHUD();
    private static final GuiArkaneLevitatorHUD jetpackHUD = new GuiArkaneLevitatorHUD();

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onRenderGameOverlay(RenderGameOverlayEvent.Post event) {

        AbstractClientPlayer player = Minecraft.m_91087_().f_91074_;
        // Skips the frame when there is no client player or f_46443_ is false on its level.
        if (player == null || !player.f_19853_.f_46443_) return;

        // Acting on a single element type keeps the HUDs from being drawn once for every overlay
        // element.
        if (event.getType().equals(RenderGameOverlayEvent.ElementType.ALL)) {
            // The empty stack marks "not found" and is compared by reference below.
            ItemStack mainHand = player.m_21205_(), offHand = player.m_21206_(), wand = ItemStack.f_41583_, jetpack = ItemStack.f_41583_;
            // The main hand is checked first, but only whether a wand was found matters, since the
            // mana HUD is not given the stack.
            if (mainHand.m_41720_() instanceof ItemWand) wand = mainHand;
            else if (offHand.m_41720_() instanceof ItemWand) wand = offHand;

            if (player.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof ArkaneLevitatorArmorItem)
                jetpack = player.m_6844_(EquipmentSlot.CHEST);

            if (wand != ItemStack.f_41583_) manaHUD.drawHUD(event.getMatrixStack());
            if (jetpack != ItemStack.f_41583_) jetpackHUD.drawHUD(event.getMatrixStack(), jetpack);
        }

    }
}
