// Stand-in for Forge's InvWrapper: a Container seen as an IItemHandler.
package net.minecraftforge.items.wrapper;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;
public class InvWrapper implements IItemHandlerModifiable {
    protected final Container inv;
    public InvWrapper(Container inv) { this.inv = inv; }
    protected int slot(int slot) { return slot; }
    protected boolean canInsert(int slot, ItemStack stack) { return inv.m_7013_(slot(slot), stack); }
    protected boolean canExtract(int slot, ItemStack stack) { return true; }
    public int getSlots() { return inv.m_6643_(); }
    public ItemStack getStackInSlot(int slot) { return inv.m_8020_(slot(slot)); }
    public int getSlotLimit(int slot) { return inv.m_6893_(); }
    public boolean isItemValid(int slot, ItemStack stack) { return canInsert(slot, stack); }
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.m_41619_() || !canInsert(slot, stack)) return stack;
        ItemStack cur = getStackInSlot(slot);
        int room = Math.min(getSlotLimit(slot), stack.m_41741_());
        if (!cur.m_41619_()) {
            if (!ItemStack.m_150942_(cur, stack)) return stack;
            room -= cur.m_41613_();
        }
        int n = Math.min(room, stack.m_41613_());
        if (n <= 0) return stack;
        if (!simulate) {
            ItemStack put = stack.m_41777_();
            put.m_41764_(cur.m_41619_() ? n : cur.m_41613_() + n);
            inv.m_6836_(slot(slot), put);
            inv.m_6596_();
        }
        ItemStack rest = stack.m_41777_();
        rest.m_41774_(n);
        return rest.m_41619_() ? ItemStack.f_41583_ : rest;
    }
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack cur = getStackInSlot(slot);
        if (amount <= 0 || cur.m_41619_() || !canExtract(slot, cur)) return ItemStack.f_41583_;
        int n = Math.min(amount, cur.m_41613_());
        ItemStack out = cur.m_41777_();
        out.m_41764_(n);
        if (!simulate) {
            inv.m_7407_(slot(slot), n);
            inv.m_6596_();
        }
        return out;
    }
    public void setStackInSlot(int slot, ItemStack stack) { inv.m_6836_(slot(slot), stack); }
}
