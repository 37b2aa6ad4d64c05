// Stand-in for Minecraft's MapItem: makes a filled map stack whose tag holds its map id, centre and scale.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class MapItem extends Item {
    private static int nextId;
    public MapItem(Item.Properties p) {
        super(p);
    }
    public static ItemStack m_42886_(Level level, int x, int z, byte scale, boolean tracking, boolean unlimited) {
        ItemStack s = new ItemStack(Items.f_42573_);
        CompoundTag t = s.m_41784_();
        t.m_128405_("map", nextId++);
        t.m_128405_("xCenter", x);
        t.m_128405_("zCenter", z);
        t.m_128405_("scale", scale);
        return s;
    }
}
