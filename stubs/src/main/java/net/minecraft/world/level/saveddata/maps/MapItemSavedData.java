// Stand-in for Minecraft's MapItemSavedData: writes a target marker into a map stack's tag.
package net.minecraft.world.level.saveddata.maps;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;
public class MapItemSavedData {
    public static void m_77925_(ItemStack map, BlockPos pos, String id, MapDecoration.Type type) {
        CompoundTag tag = map.m_41784_();
        // Checks the key only; Minecraft also checks that the entry is a list.
        if (!tag.m_128441_("Decorations")) tag.m_128365_("Decorations", new ListTag());
        CompoundTag d = new CompoundTag();
        d.m_128344_("type", type.icon);
        d.m_128359_("id", id);
        d.m_128347_("x", pos.m_123341_());
        d.m_128347_("z", pos.m_123343_());
        d.m_128347_("rot", 180);
        tag.m_128437_("Decorations", 10).add(d);
    }
}
