// Stand-in for Minecraft's ContainerHelper: saves and loads a stack list as "Items" with "Slot" bytes.
package net.minecraft.world;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;
public class ContainerHelper {
    public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
        ListTag list = new ListTag();
        for (int i = 0; i < items.size(); i++) {
            ItemStack s = items.get(i);
            if (s.m_41619_()) continue;
            CompoundTag t = new CompoundTag();
            t.m_128344_("Slot", (byte) i);
            s.m_41739_(t);
            list.add(t);
        }
        tag.m_128365_("Items", list);
        return tag;
    }
    public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
        ListTag list = tag.m_128437_("Items", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag t = list.m_128728_(i);
            int slot = t.m_128445_("Slot") & 255;
            if (slot < items.size()) items.set(slot, ItemStack.m_41712_(t));
        }
    }
}
