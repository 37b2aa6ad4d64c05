// Stand-in for Minecraft's ResultSlot: the crafting output slot; nothing can be placed, taking uses up one of each grid stack.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ResultSlot extends Slot {
    private final CraftingContainer craftSlots;
    public ResultSlot(Player player, CraftingContainer craftSlots, Container c, int slot, int x, int y) {
        super(c, slot, x, y);
        this.craftSlots = craftSlots;
    }
    public boolean m_5857_(ItemStack s) {
        return false;
    }
    protected void m_5845_(ItemStack s) {
    }
    public void m_142406_(Player p, ItemStack s) {
        m_5845_(s);
        for (int i = 0; i < craftSlots.m_6643_(); i++) if (!craftSlots.m_8020_(i).m_41619_()) craftSlots.m_7407_(i, 1);
    }
}
