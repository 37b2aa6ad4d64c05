// Stand-in for MenuScreens: screen constructors registered per menu type, and the lookup that opens one for a menu.
package net.minecraft.client.gui.screens;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
public class MenuScreens {
    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {
        U m_96214_(T menu, Inventory inv, Component title);
    }
    public static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();
    public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
        // Re-registering a menu type silently replaces the constructor here; the real MenuScreens
        // throws IllegalStateException for a duplicate.
        SCREENS.put(type, factory);
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Screen open(MenuType<?> type, AbstractContainerMenu menu, Component title) {
        ScreenConstructor f = SCREENS.get(type);
        if (f == null) return null;
        Minecraft mc = Minecraft.m_91087_();
        Screen s = (Screen) f.m_96214_(menu, mc.f_91074_.m_150109_(), title);
        mc.m_91152_(s);
        return s;
    }
}
