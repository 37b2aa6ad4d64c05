// Stand-in for Minecraft's SimpleContainer: a list of item stacks with change listeners.
package net.minecraft.world;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
public class SimpleContainer implements Container {
    public final NonNullList<ItemStack> f_19147_;
    private final int size;
    private List<ContainerListener> listeners;
    public SimpleContainer(int size) { this.size = size; f_19147_ = NonNullList.m_122780_(size, ItemStack.f_41583_); }
    public SimpleContainer(ItemStack... stacks) { size = stacks.length; f_19147_ = NonNullList.m_122783_(ItemStack.f_41583_, stacks); }
    public void m_19164_(ContainerListener l) { if (listeners == null) listeners = new ArrayList<>(); listeners.add(l); }
    public void m_19181_(ContainerListener l) { if (listeners != null) listeners.remove(l); }
    public int m_6643_() { return size; }
    public boolean m_7983_() { for (ItemStack s : f_19147_) if (!s.m_41619_()) return false; return true; }
    public ItemStack m_8020_(int slot) { return slot >= 0 && slot < size ? f_19147_.get(slot) : ItemStack.f_41583_; }
    public ItemStack m_7407_(int slot, int count) {
        ItemStack s = m_8020_(slot);
        if (s.m_41619_() || count <= 0) return ItemStack.f_41583_;
        ItemStack r = s.m_41620_(count);
        m_6596_();
        return r;
    }
    public ItemStack m_8016_(int slot) {
        ItemStack s = m_8020_(slot);
        if (s.m_41619_()) return ItemStack.f_41583_;
        f_19147_.set(slot, ItemStack.f_41583_);
        return s;
    }
    public void m_6836_(int slot, ItemStack stack) {
        f_19147_.set(slot, stack);
        if (!stack.m_41619_() && stack.m_41613_() > m_6893_()) stack.m_41764_(m_6893_());
        m_6596_();
    }
    public boolean m_19183_(ItemStack stack) {
        for (ItemStack s : f_19147_) if (s.m_41619_() || ItemStack.m_150942_(s, stack) && s.m_41613_() < s.m_41741_()) return true;
        return false;
    }
    /**
     * Notifies from a copy, so a listener may detach mid-call; Minecraft loops over the live list.
     */
    public void m_6596_() { if (listeners != null) for (ContainerListener l : new ArrayList<>(listeners)) l.m_5757_(this); }
    public boolean m_6542_(Player player) { return true; }
    public void m_6211_() { java.util.Collections.fill(f_19147_, ItemStack.f_41583_); m_6596_(); }
}
