// Stand-in for Minecraft's MenuProvider: a named menu factory (the mod implements it under SRG or Mojang names, so each pair falls back on the other).
package net.minecraft.world;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuConstructor;
public interface MenuProvider extends MenuConstructor {
    default Component m_5446_() { return getDisplayName(); }
    default Component getDisplayName() { return m_5446_(); }
    default AbstractContainerMenu m_7208_(int id, Inventory inv, Player player) { return createMenu(id, inv, player); }
    default AbstractContainerMenu createMenu(int id, Inventory inv, Player player) { return m_7208_(id, inv, player); }
}
