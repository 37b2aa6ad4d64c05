// Stand-in for Minecraft's CraftingContainer: a width x height grid whose changes notify its menu.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.item.ItemStack;

public class CraftingContainer implements Container {
    private final NonNullList<ItemStack> items;
    private final int width, height;
    private final AbstractContainerMenu menu;
    public CraftingContainer(AbstractContainerMenu menu, int width, int height) {
        items = NonNullList.m_122780_(width * height, ItemStack.f_41583_);
        this.menu = menu;
        this.width = width;
        this.height = height;
    }
    public int m_6643_() {
        return items.size();
    }
    public boolean m_7983_() {
        for (ItemStack s : items) if (!s.m_41619_()) return false;
        return true;
    }
    public ItemStack m_8020_(int i) {
        return i >= 0 && i < items.size() ? items.get(i) : ItemStack.f_41583_;
    }
    public ItemStack m_8016_(int i) {
        ItemStack s = m_8020_(i);
        items.set(i, ItemStack.f_41583_);
        return s;
    }
    public ItemStack m_7407_(int i, int n) {
        ItemStack s = m_8020_(i);
        if (s.m_41619_() || n <= 0) return ItemStack.f_41583_;
        ItemStack out = s.m_41620_(n);
        if (s.m_41619_()) items.set(i, ItemStack.f_41583_);
        menu.m_6199_(this);
        return out;
    }
    public void m_6836_(int i, ItemStack s) {
        items.set(i, s);
        menu.m_6199_(this);
    }
    public void m_6596_() {
    }
    public boolean m_6542_(Player p) {
        return true;
    }
    public void m_6211_() {
        for (int i = 0; i < items.size(); i++) items.set(i, ItemStack.f_41583_);
    }
    public int m_39346_() {
        return height;
    }
    public int m_39347_() {
        return width;
    }
    public void m_5809_(StackedContents sc) {
        // Minecraft counts only stacks that are not damaged, enchanted or renamed, up to their own
        // stack size; here every stack counts, up to 64 items.
        for (ItemStack s : items) sc.m_36468_(s, 64);
    }
}
