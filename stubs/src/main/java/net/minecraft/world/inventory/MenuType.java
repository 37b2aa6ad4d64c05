// Stand-in for Minecraft's MenuType: a registered kind of menu holding the supplier that makes it.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class MenuType<T extends AbstractContainerMenu> extends ForgeRegistryEntry<MenuType<?>> {
    private final MenuSupplier<T> constructor;
    public MenuType(MenuSupplier<T> constructor) {
        this.constructor = constructor;
    }
    public T m_39985_(int id, Inventory inv) {
        return constructor.create(id, inv);
    }
    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T create(int id, Inventory inv);
    }
}
