// Stand-in for Minecraft's ClientboundContainerSetSlotPacket: sets one slot of the client's open menu.
package net.minecraft.network.protocol.game;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class ClientboundContainerSetSlotPacket implements Packet<ClientGamePacketListener> {
    public final int containerId, stateId, slot;
    public final ItemStack stack;
    public ClientboundContainerSetSlotPacket(int containerId, int stateId, int slot, ItemStack stack) {
        this.containerId = containerId;
        this.stateId = stateId;
        this.slot = slot;
        this.stack = stack.m_41777_();
    }
    public void applyOnClient() {
        Player p = Minecraft.m_91087_().f_91074_;
        AbstractContainerMenu m = p == null ? null : p.f_36096_;
        // Only a matching open menu is updated; Minecraft also handles ids -1 (carried item) and
        // -2 (inventory).
        if (m != null && m.f_38840_ == containerId) m.m_182406_(slot, stateId, stack);
    }
}
