// Stand-in for Forge's IForgeMenuType: a MenuType whose client menu is made by a factory reading the open-menu data.
package net.minecraftforge.common.extensions;
import java.util.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.network.IContainerFactory;
public interface IForgeMenuType {
    Map<MenuType<?>, IContainerFactory<?>> FACTORIES = Collections.synchronizedMap(new IdentityHashMap<>());
    static <T extends AbstractContainerMenu> MenuType<T> create(IContainerFactory<T> factory) {
        MenuType<T> type = new MenuType<>(factory);
        FACTORIES.put(type, factory);
        return type;
    }
}
