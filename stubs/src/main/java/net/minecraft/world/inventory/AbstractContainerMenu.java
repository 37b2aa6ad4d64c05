// Stand-in for Minecraft's AbstractContainerMenu: slots, the carried stack, clicks, quick-move merging, data slots, and copying changes to its client twin.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    public final int f_38840_;
    private final MenuType<?> menuType;
    private final List<ContainerData> data = new ArrayList<>();
    private final List<ItemStack> remoteSlots = new ArrayList<>();
    private ItemStack carried = ItemStack.f_41583_;
    private int stateId;
    public AbstractContainerMenu remote;
    protected AbstractContainerMenu(MenuType<?> type, int id) {
        menuType = type;
        f_38840_ = id;
    }
    public MenuType<?> m_6772_() {
        return menuType;
    }
    protected Slot m_38897_(Slot s) {
        f_38839_.add(s);
        remoteSlots.add(ItemStack.f_41583_);
        return s;
    }
    protected void m_38884_(ContainerData d) {
        data.add(d);
    }
    public Slot m_38853_(int i) {
        return f_38839_.get(i);
    }
    public abstract boolean m_6875_(Player p);
    public ItemStack m_7648_(Player p, int index) {
        return ItemStack.f_41583_;
    }
    public boolean m_5882_(ItemStack s, Slot slot) {
        return true;
    }
    public ItemStack m_142621_() {
        return carried;
    }
    public void m_142503_(ItemStack s) {
        carried = s;
    }
    public int m_182425_() {
        // Minecraft masks the state id to 15 bits, so it wraps after 32767; here it keeps growing.
        return ++stateId;
    }
    public void m_182406_(int i, int state, ItemStack s) {
        if (i >= 0 && i < f_38839_.size()) m_38853_(i).m_5852_(s);
        stateId = state;
    }
    public void m_150404_(int i, ItemStack s) {
        remoteSlots.set(i, s.m_41777_());
    }
    /**
     * Changes go straight into the remote twin menu instead of packets to the player, the carried
     * stack is not synced, and data values are copied on each call, not only when changed.
     */
    public void m_38946_() {
        if (remote == null) return;
        for (int i = 0; i < f_38839_.size() && i < remote.f_38839_.size(); i++) {
            ItemStack s = f_38839_.get(i).m_7993_();
            if (!ItemStack.m_41728_(s, remoteSlots.get(i))) {
                remoteSlots.set(i, s.m_41777_());
                remote.m_38853_(i).m_5852_(s.m_41777_());
            }
        }
        for (int d = 0; d < data.size() && d < remote.data.size(); d++)
            for (int i = 0; i < data.get(d).m_6499_(); i++) remote.data.get(d).m_8050_(i, data.get(d).m_6413_(i));
    }
    public void m_6877_(Player p) {
        // Minecraft drops the carried stack when the player is dead or disconnected; here a server
        // player always gets it back through the inventory.
        if (!(p instanceof ServerPlayer) || carried.m_41619_()) return;
        p.m_150109_().m_150079_(carried);
        carried = ItemStack.f_41583_;
    }
    protected void m_150411_(Player p, Container c) {
        if (p instanceof ServerPlayer) for (int i = 0; i < c.m_6643_(); i++) p.m_150109_().m_150079_(c.m_8016_(i));
    }
    public void m_150399_(int slotId, int button, ClickType type, Player p) {
        if (type == ClickType.QUICK_MOVE) {
            if (slotId < 0) return;
            Slot slot = m_38853_(slotId);
            for (ItemStack r = m_7648_(p, slotId); !r.m_41619_() && ItemStack.m_41746_(slot.m_7993_(), r); r = m_7648_(p, slotId)) {
            }
            return;
        }
        if (slotId == -999) {
            if (!carried.m_41619_()) p.m_36176_(button == 0 ? carried : carried.m_41620_(1), true);
            if (button == 0) carried = ItemStack.f_41583_;
            return;
        }
        if (slotId < 0) return;
        Slot slot = m_38853_(slotId);
        ItemStack in = slot.m_7993_();
        // Unlike Minecraft, no may-pickup check guards the taking, merging and swapping branches
        // below.
        if (in.m_41619_()) {
            if (!carried.m_41619_() && slot.m_5857_(carried)) {
                int n = Math.min(button == 0 ? carried.m_41613_() : 1, slot.m_5866_(carried));
                slot.m_5852_(carried.m_41620_(n));
            }
        } else if (carried.m_41619_()) {
            ItemStack taken = slot.m_6201_(button == 0 ? in.m_41613_() : (in.m_41613_() + 1) / 2);
            carried = taken;
            slot.m_142406_(p, taken);
        } else if (slot.m_5857_(carried)) {
            if (ItemStack.m_150942_(in, carried)) {
                int n = Math.min(button == 0 ? carried.m_41613_() : 1, slot.m_5866_(carried) - in.m_41613_());
                if (n > 0) {
                    in.m_41769_(n);
                    carried.m_41774_(n);
                    slot.m_6654_();
                }
            } else if (carried.m_41613_() <= slot.m_5866_(carried)) {
                slot.m_5852_(carried);
                carried = in;
            }
        } else if (ItemStack.m_150942_(in, carried) && in.m_41613_() + carried.m_41613_() <= carried.m_41741_()) {
            ItemStack taken = slot.m_6201_(in.m_41613_());
            carried.m_41769_(taken.m_41613_());
            slot.m_142406_(p, taken);
        }
        slot.m_6654_();
        if (carried.m_41619_()) carried = ItemStack.f_41583_;
    }
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.m_41741_() > 1)
            for (int k = 0; k < end - start && !stack.m_41619_(); k++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - k : start + k);
                ItemStack in = slot.m_7993_();
                if (!in.m_41619_() && ItemStack.m_150942_(stack, in)) {
                    int n = Math.min(stack.m_41613_(), Math.min(slot.m_5866_(in), stack.m_41741_()) - in.m_41613_());
                    if (n > 0) {
                        in.m_41769_(n);
                        stack.m_41774_(n);
                        slot.m_6654_();
                        moved = true;
                    }
                }
            }
        for (int k = 0; k < end - start && !stack.m_41619_(); k++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - k : start + k);
            if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
                slot.m_5852_(stack.m_41620_(Math.min(stack.m_41613_(), slot.m_5866_(stack))));
                return true;
            }
        }
        return moved;
    }
    public void m_6199_(Container c) {
        m_38946_();
    }
}
