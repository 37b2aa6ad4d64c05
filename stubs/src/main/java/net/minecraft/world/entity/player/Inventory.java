// Stand-in for Minecraft's Inventory: a player's main, armor and offhand stacks and selected slot.
package net.minecraft.world.entity.player;
import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.*;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
    public int f_35977_;
    public final Player f_35978_;
    public int changes;
    public Inventory(Player player) { f_35978_ = player; }
    public ItemStack m_36056_() { return f_35974_.get(f_35977_); }
    public int m_6643_() { return 41; }
    public boolean m_7983_() {
        for (List<ItemStack> l : compartments) for (ItemStack s : l) if (!s.m_41619_()) return false;
        return true;
    }
    public ItemStack m_8020_(int slot) {
        for (List<ItemStack> l : compartments) { if (slot < l.size()) return l.get(slot); slot -= l.size(); }
        return ItemStack.f_41583_;
    }
    public void m_6836_(int slot, ItemStack stack) {
        for (List<ItemStack> l : compartments) { if (slot < l.size()) { l.set(slot, stack); return; } slot -= l.size(); }
    }
    public ItemStack m_7407_(int slot, int count) {
        ItemStack s = m_8020_(slot);
        return s.m_41619_() || count <= 0 ? ItemStack.f_41583_ : s.m_41620_(count);
    }
    public ItemStack m_8016_(int slot) {
        ItemStack s = m_8020_(slot);
        m_6836_(slot, ItemStack.f_41583_);
        return s;
    }
    public void m_6596_() { changes++; }
    public boolean m_6542_(Player player) { return f_35978_.m_6084_() && player.m_20280_(f_35978_) <= 64; }
    public void m_6211_() { for (List<ItemStack> l : compartments) for (int i = 0; i < l.size(); i++) l.set(i, ItemStack.f_41583_); }
    private int fill(ItemStack s) {
        // Unlike Minecraft, only the 36 main slots are tried, in order; the selected and offhand
        // slots get no priority.
        for (int i = 0; i < 36 && !s.m_41619_(); i++) {
            ItemStack t = f_35974_.get(i);
            if (!t.m_41619_() && ItemStack.m_150942_(t, s)) {
                int n = Math.min(s.m_41613_(), Math.min(t.m_41741_(), m_6893_()) - t.m_41613_());
                if (n > 0) { t.m_41769_(n); s.m_41774_(n); }
            }
        }
        for (int i = 0; i < 36 && !s.m_41619_(); i++)
            if (f_35974_.get(i).m_41619_()) f_35974_.set(i, s.m_41620_(Math.min(s.m_41613_(), s.m_41741_())));
        return s.m_41613_();
    }
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        int before = stack.m_41613_();
        if (fill(stack) > 0 && f_35978_.m_7500_()) stack.m_41764_(0);
        return stack.m_41613_() < before;
    }
    public void m_150079_(ItemStack stack) {
        if (fill(stack) > 0) f_35978_.m_36176_(stack, false);
    }
    public void m_36068_() {
        for (List<ItemStack> l : compartments) for (int i = 0; i < l.size(); i++) { ItemStack s = l.get(i); if (!s.m_41619_()) s.m_41720_().m_6883_(s, f_35978_.f_19853_, f_35978_, i, i == f_35977_); }
        for (ItemStack s : f_35975_) if (!s.m_41619_()) s.m_41720_().onArmorTick(s, f_35978_.f_19853_, f_35978_);
    }
    public ListTag m_36026_(ListTag list) {
        for (int i = 0; i < m_6643_(); i++) {
            ItemStack s = m_8020_(i);
            if (s.m_41619_()) continue;
            CompoundTag t = new CompoundTag();
            // Slots are numbered 0 to 40 straight through; Minecraft saves armor from 100 and
            // offhand at 150, as a byte.
            t.m_128405_("Slot", i);
            list.add(s.m_41739_(t));
        }
        return list;
    }
    public void m_36035_(ListTag list) {
        m_6211_();
        for (int i = 0; i < list.size(); i++) {
            CompoundTag t = list.m_128728_(i);
            m_6836_(t.m_128451_("Slot"), ItemStack.m_41712_(t));
        }
    }
}
