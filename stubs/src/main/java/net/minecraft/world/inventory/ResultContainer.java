// Stand-in for Minecraft's ResultContainer: the one-slot crafting output and the recipe that made it.
package net.minecraft.world.inventory;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;

public class ResultContainer implements Container {
    private ItemStack item = ItemStack.f_41583_;
    private Recipe<?> recipe;
    public int m_6643_() {
        return 1;
    }
    public ItemStack m_8020_(int i) {
        return i == 0 ? item : ItemStack.f_41583_;
    }
    public ItemStack m_8016_(int i) {
        ItemStack s = m_8020_(i);
        if (i == 0) item = ItemStack.f_41583_;
        return s;
    }
    public void m_6836_(int i, ItemStack s) {
        if (i == 0) item = s;
    }
    public void m_6596_() {
    }
    public boolean m_6542_(Player p) {
        return true;
    }
    public void m_6211_() {
        item = ItemStack.f_41583_;
    }
    /**
     * Always records the recipe and returns true; Minecraft returns false for a non-special recipe
     * the player has not unlocked while limited crafting is on.
     */
    public boolean m_40135_(Level level, ServerPlayer player, Recipe<?> r) {
        recipe = r;
        return true;
    }
    public Recipe<?> m_7928_() {
        return recipe;
    }
    public boolean m_7983_() {
        return item.m_41619_();
    }
    public ItemStack m_7407_(int i, int n) {
        return m_8016_(i);
    }
}
